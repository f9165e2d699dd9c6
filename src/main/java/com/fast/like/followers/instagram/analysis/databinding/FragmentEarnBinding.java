package com.fast.like.followers.instagram.analysis.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fast.like.followers.instagram.analysis.ui.view.CircleImageView;
import com.fast.like.followers.instagram.analysis.ui.view.CircleProgress;

/**
 * Binding for the earn screen, split into a top and a bottom ConstraintLayout under the root.
 */
public final class FragmentEarnBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutTop;

    @NonNull
    public final TextView tvCoins;

    /**
     * A constraint Group sets visibility for all the views it references at once, so hiding it
     * hides the coin views together.
     */
    @NonNull
    public final Group groupCoins;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final ConstraintLayout layoutBottom;

    @NonNull
    public final ImageView ivBanner;

    /**
     * Two separate Lottie views; animWatch and animReward share a type.
     */
    @NonNull
    public final LottieAnimationView animWatch;

    @NonNull
    public final LottieAnimationView animReward;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvProgressLabel;

    /**
     * Same rule for the progress views as groupCoins for the coin views.
     */
    @NonNull
    public final Group groupProgress;

    @NonNull
    public final Space spaceA;

    @NonNull
    public final Space spaceB;

    @NonNull
    public final Space spaceC;

    @NonNull
    public final Space spaceD;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final CircleProgress progressRing;

    @NonNull
    public final TextView tvPercent;

    /**
     * Twenty-one positional arguments: six TextView, four Space, three ConstraintLayout, two each
     * of ImageView, Group and Lottie, so swaps of equal type compile silently.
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
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
