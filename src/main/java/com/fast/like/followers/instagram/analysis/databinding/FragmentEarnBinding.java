/*
 * View binding for the fragment_earn layout. inflate builds the tree detached and passes it to
 * bind, which finds twenty child views by id in alphabetical order and throws naming the first
 * missing one. The constructor stores them under positional field names that do not follow the
 * ids. postCover and timerProgress give id-named access to two of them, and the field notes below
 * give the full mapping.
 */
package com.fast.like.followers.instagram.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;
import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

public final class FragmentEarnBinding implements ViewBinding {
    /**
     * The root cast by bind, and the view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the earn_bottom_layout view.
     */
    @NonNull
    public final ConstraintLayout layoutTop;

    /**
     * Holds the earn_coin_tv view.
     */
    @NonNull
    public final TextView tvCoins;

    /**
     * Holds the earn_group Group, which gathers views by reference rather than containing them.
     */
    @NonNull
    public final Group groupCoins;

    /**
     * Holds the earn_hint_tv view.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the heart_iv image.
     */
    @NonNull
    public final ImageView ivCoin;

    /**
     * Holds the like_layout view.
     */
    @NonNull
    public final ConstraintLayout layoutBottom;

    /**
     * Holds the post_cover image, the same object as postCover.
     */
    @NonNull
    public final ImageView ivBanner;

    /**
     * Holds the post_like_anim animation.
     */
    @NonNull
    public final LottieAnimationView animWatch;

    /**
     * Holds the post_skip_anim animation.
     */
    @NonNull
    public final LottieAnimationView animReward;

    /**
     * Holds the post_skip_tv view.
     */
    @NonNull
    public final TextView tvReward;

    /**
     * Holds the progress_label view; here the field name and id agree.
     */
    @NonNull
    public final TextView tvProgressLabel;

    /**
     * Holds the progress_ring_group Group.
     */
    @NonNull
    public final Group groupProgress;

    /**
     * spaceA to spaceD hold space_1 to space_4, in that order.
     */
    @NonNull
    public final Space spaceA;

    @NonNull
    public final Space spaceB;

    @NonNull
    public final Space spaceC;

    @NonNull
    public final Space spaceD;

    /**
     * Holds the task_avatar image.
     */
    @NonNull
    public final CircleImageView avatar;

    /**
     * Holds the task_name view.
     */
    @NonNull
    public final TextView tvName;

    /**
     * Holds the timer_progress view, the same object as timerProgress.
     */
    @NonNull
    public final CircleProgress progressRing;

    /**
     * Holds the timer_tv view.
     */
    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final ImageView postCover;

    @NonNull
    public final CircleProgress timerProgress;

    /**
     * Parameter order matches bind's argument order, so a new view must be added in the same
     * position in both places.
     */
    public FragmentEarnBinding(@NonNull ConstraintLayout rootView,
                                @NonNull ConstraintLayout layoutTop, @NonNull TextView tvCoins, @NonNull Group groupCoins,
                                @NonNull TextView tvTitle, @NonNull ImageView ivCoin, @NonNull ConstraintLayout layoutBottom,
                                @NonNull ImageView ivBanner, @NonNull LottieAnimationView animWatch,
                                @NonNull LottieAnimationView animReward, @NonNull TextView tvReward,
                                @NonNull TextView tvProgressLabel, @NonNull Group groupProgress, @NonNull Space spaceA,
                                @NonNull Space spaceB, @NonNull Space spaceC, @NonNull Space spaceD,
                                @NonNull CircleImageView avatar, @NonNull TextView tvName,
                                @NonNull CircleProgress progressRing, @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.layoutTop = layoutTop;
        this.tvCoins = tvCoins;
        this.groupCoins = groupCoins;
        this.tvTitle = tvTitle;
        this.ivCoin = ivCoin;
        this.layoutBottom = layoutBottom;
        this.ivBanner = ivBanner;
        this.animWatch = animWatch;
        this.animReward = animReward;
        this.tvReward = tvReward;
        this.tvProgressLabel = tvProgressLabel;
        this.groupProgress = groupProgress;
        this.spaceA = spaceA;
        this.spaceB = spaceB;
        this.spaceC = spaceC;
        this.spaceD = spaceD;
        this.avatar = avatar;
        this.tvName = tvName;
        this.progressRing = progressRing;
        this.tvPercent = tvPercent;
        this.postCover = ivBanner;
        this.timerProgress = progressRing;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added by hand, so parent must be non-null when
        // attachToParent is true; with false, parent may be null.
        View root = inflater.inflate(R.layout.fragment_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a break jumps past the return, leaving id on the view that
        // was not found.
        missingId: {
            id = R.id.earn_bottom_layout;
            ConstraintLayout earnBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (earnBottomLayout == null) {
                break missingId;
            }

            id = R.id.earn_coin_tv;
            TextView earnCoinTv = ViewBindings.findChildViewById(rootView, id);
            if (earnCoinTv == null) {
                break missingId;
            }

            // A Group is found like any other child, since it is itself a View.
            id = R.id.earn_group;
            Group earnGroup = ViewBindings.findChildViewById(rootView, id);
            if (earnGroup == null) {
                break missingId;
            }

            id = R.id.earn_hint_tv;
            TextView earnHintTv = ViewBindings.findChildViewById(rootView, id);
            if (earnHintTv == null) {
                break missingId;
            }

            id = R.id.heart_iv;
            ImageView heartIv = ViewBindings.findChildViewById(rootView, id);
            if (heartIv == null) {
                break missingId;
            }

            id = R.id.like_layout;
            ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
            if (likeLayout == null) {
                break missingId;
            }

            id = R.id.post_cover;
            ImageView postCover = ViewBindings.findChildViewById(rootView, id);
            if (postCover == null) {
                break missingId;
            }

            id = R.id.post_like_anim;
            LottieAnimationView postLikeAnim = ViewBindings.findChildViewById(rootView, id);
            if (postLikeAnim == null) {
                break missingId;
            }

            id = R.id.post_skip_anim;
            LottieAnimationView postSkipAnim = ViewBindings.findChildViewById(rootView, id);
            if (postSkipAnim == null) {
                break missingId;
            }

            id = R.id.post_skip_tv;
            TextView postSkipTv = ViewBindings.findChildViewById(rootView, id);
            if (postSkipTv == null) {
                break missingId;
            }

            id = R.id.progress_label;
            TextView progressLabel = ViewBindings.findChildViewById(rootView, id);
            if (progressLabel == null) {
                break missingId;
            }

            id = R.id.progress_ring_group;
            Group progressRingGroup = ViewBindings.findChildViewById(rootView, id);
            if (progressRingGroup == null) {
                break missingId;
            }

            // The four spaces are required too; a layout without space_3, for example, makes bind
            // throw.
            id = R.id.space_1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space_2;
            Space space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space_3;
            Space space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.space_4;
            Space space4 = ViewBindings.findChildViewById(rootView, id);
            if (space4 == null) {
                break missingId;
            }

            id = R.id.task_avatar;
            CircleImageView taskAvatar = ViewBindings.findChildViewById(rootView, id);
            if (taskAvatar == null) {
                break missingId;
            }

            id = R.id.task_name;
            TextView taskName = ViewBindings.findChildViewById(rootView, id);
            if (taskName == null) {
                break missingId;
            }

            // The generic lookup casts to the declared type, so a view of another class under this
            // id throws ClassCastException.
            id = R.id.timer_progress;
            CircleProgress timerProgress = ViewBindings.findChildViewById(rootView, id);
            if (timerProgress == null) {
                break missingId;
            }

            id = R.id.timer_tv;
            TextView timerTv = ViewBindings.findChildViewById(rootView, id);
            if (timerTv == null) {
                break missingId;
            }

            // Argument order follows the lookups, so earn_bottom_layout fills layoutTop and
            // like_layout fills layoutBottom.
            return new FragmentEarnBinding((ConstraintLayout) rootView, earnBottomLayout,
                    earnCoinTv, earnGroup, earnHintTv, heartIv, likeLayout, postCover, postLikeAnim,
                    postSkipAnim, postSkipTv, progressLabel, progressRingGroup, space1, space2,
                    space3, space4, taskAvatar, taskName, timerProgress, timerTv);
        }
        // The message carries the full resource name, for example one ending in id/timer_tv when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
