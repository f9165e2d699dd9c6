package com.fast.like.followers.instagram.analysis.ui.fragment;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.BaseFragment;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.bean.DispenseTaskDataBean;
import com.fast.like.followers.instagram.analysis.bean.DispenseTaskJson;
import com.fast.like.followers.instagram.analysis.databinding.FragmentEarnBinding;
import com.fast.like.followers.instagram.analysis.db.ClickLikeDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CoverLayoutRunnable;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.EarnFragmentRunnable;
import com.fast.like.followers.instagram.analysis.utils.ui.view.HeartCountCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.fast.like.followers.instagram.analysis.utils.ui.view.MaterialDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.OkGoToDialog;

import java.util.Calendar;
import java.util.Timer;

import org.litepal.LitePal;

/**
 * The earn page: the server hands out another user's post, its cover shows with a countdown, and
 * liking it before the countdown ends likes the post on Instagram and reports the like, for which
 * the server credits hearts; then the next post comes. Skip, or the end of the countdown, moves on
 * to the next post.
 */
public final class EarnFragment extends BaseFragment implements OkGoToDialog.OkGoToListener {
    /** Likes one user may give in a day, counted from ClickLikeDB. */
    public static final int DAILY_LIKE_LIMIT = 100;
    /** Hearts the server credits for one like, as one like costs its buyer one heart. */
    public static final int HEARTS_PER_LIKE = 1;
    /** Wait before asking again when there is no post to show. */
    public static final long RETRY_MS = 10000L;

    public FragmentEarnBinding binding;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The post shown, null while there is none. */
    public DispenseTaskDataBean task;
    /** The like button in colour; grey once today's likes reach the limit. */
    public boolean stateColorful = true;
    /** Seconds given to like a post. */
    public int countdownSeconds = 30;
    public int remainingTime;
    public Timer countdownTimer;

    @Override
    public FragmentEarnBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEarnBinding.inflate(inflater, container, false);
        return binding;
    }

    public static final FragmentEarnBinding getBinding(EarnFragment fragment) {
        return fragment.binding;
    }

    public static final void dispenseTaskStatic(EarnFragment fragment) {
        fragment.dispenseTask();
    }

    @Override
    public void initData() {
        binding.ivCoin.setOnClickListener(v -> like());
        binding.animReward.setOnClickListener(v -> dispenseTask());
        binding.tvReward.setOnClickListener(v -> dispenseTask());
        dispenseTask();
    }

    @Override
    public void onResume() {
        boolean returning = initialized;
        super.onResume();
        // The countdown stopped when the page was left: a fresh post is fetched.
        if (returning) {
            dispenseTask();
        }
    }

    @Override
    public void onPause() {
        stopCountdown();
        super.onPause();
    }

    /** Asks the server for the next post to like; the one shown, if any, is left. */
    public final void dispenseTask() {
        stopCountdown();
        postLikeUpdate(false, stateColorful);
        InstaApi.instance.dispenseTask(InstaApi.instance.getUserId(),
                (success, data) -> mainHandler.post(() -> showTask(success ? ((DispenseTaskJson) data).getData() : null)));
    }

    /** Shows the post; its cover, once loaded, starts the countdown (CoverLayoutRunnable). */
    public final void showTask(DispenseTaskDataBean next) {
        // Off the page, nothing is shown: onResume asks again.
        if (getView() == null || !isResumed()) {
            return;
        }
        task = next;
        stateColorful = likesToday() < DAILY_LIKE_LIMIT;
        binding.groupProgress.setVisibility(next == null ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(next == null ? R.string.no_tasks : R.string.like_to_earn);
        binding.tvName.setText("");
        Glide.with(this).clear(binding.avatar);
        binding.avatar.setImageResource(R.drawable.task_placeholder);
        if (next == null) {
            Glide.with(this).clear(binding.postCover);
            binding.postCover.setImageResource(R.drawable.task_placeholder);
            mainHandler.postDelayed(new EarnFragmentRunnable(this), RETRY_MS);
            return;
        }
        // The hearts shown, of which the earn ratio counts those earned.
        MainActivity.totalHeartCount += HEARTS_PER_LIKE;
        next.setFaceUrl(AppUtils.fixCoverUrl(next.getFaceUrl()));
        Glide.with(this).load(next.getFaceUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A post whose cover can't be had is left for the next one.
                mainHandler.postDelayed(new EarnFragmentRunnable(EarnFragment.this), RETRY_MS);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                new CoverLayoutRunnable(EarnFragment.this, resource).run();
                return false;
            }
        }).into(binding.postCover);
        // The post owner's name and avatar.
        InstaApi.instance.fetchAccount(String.valueOf(next.getUserId()), AppUtils.getSpString(MyApp.getAppContext(), "Cookie", ""),
                (success, data) -> mainHandler.post(() -> {
                    if (success && task == next && getView() != null) {
                        UserDB owner = (UserDB) data;
                        binding.tvName.setText(owner.getUserName());
                        Glide.with(this).load(owner.getProfilePicUrl()).into(binding.avatar);
                    }
                }));
    }

    /** The like button: clickable or not, in colour or grey. */
    public final void postLikeUpdate(boolean enabled, boolean colorful) {
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        binding.ivCoin.setEnabled(enabled);
        binding.ivCoin.setAlpha(enabled ? 1f : 0.4f);
        binding.ivCoin.setColorFilter(colorful ? null : new ColorMatrixColorFilter(grey));
    }

    /** Likes the post shown on Instagram, then reports the like to the server. */
    public final void like() {
        DispenseTaskDataBean liked = task;
        if (liked == null) {
            return;
        }
        if (likesToday() >= DAILY_LIKE_LIMIT) {
            showDialog(R.layout.dialog_earn_limit);
            return;
        }
        stopCountdown();
        postLikeUpdate(false, stateColorful);
        long userId = InstaApi.instance.getUserId();
        UserDB user = LitePal.where("userId = ?", String.valueOf(userId)).findFirst(UserDB.class);
        InstaApi.instance.likePost(liked.getPostId(), user, (success, data) -> {
            if (success) {
                InstaApi.instance.reportLike(userId, liked.getTaskId(), (reported, message) -> mainHandler.post(() -> onLiked(reported)));
            } else {
                mainHandler.post(() -> onLiked(false));
            }
        });
    }

    /** After the like: a credited like is counted and the balance fetched again; then the next post. */
    public final void onLiked(boolean success) {
        if (success) {
            ClickLikeDB click = new ClickLikeDB();
            click.setUserId(InstaApi.instance.getUserId());
            click.setClikeTime(System.currentTimeMillis());
            click.save();
            MainActivity.earnedHeartCount += HEARTS_PER_LIKE;
        }
        if (getView() == null) {
            return;
        }
        if (success) {
            if (getActivity() instanceof MainActivity) {
                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new HeartCountCoroutine((MainActivity) getActivity(), null), 2, null);
            }
        } else {
            showDialog(R.layout.dialog_like_failed);
        }
        dispenseTask();
    }

    /** The user's likes since midnight. */
    public final int likesToday() {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        return LitePal.where("userId = ? and clikeTime >= ?", String.valueOf(InstaApi.instance.getUserId()),
                String.valueOf(midnight.getTimeInMillis())).find(ClickLikeDB.class).size();
    }

    public final void showDialog(int layout) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
        builder.customView(layout, false);
        builder.canceledOnTouchOutside = false;
        new OkGoToDialog(requireContext(), builder, this).show();
    }

    @Override
    public void onOkClick() {
    }

    /** Go to task: the task page, where the user's own likes come in. */
    @Override
    public void onGoToClick() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).mBinding.viewPager.setCurrentItem(2);
        }
    }

    /** Stops the countdown and drops the ticks and retries still queued. */
    public final void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        stopCountdown();
        super.onDestroyView();
    }
}
