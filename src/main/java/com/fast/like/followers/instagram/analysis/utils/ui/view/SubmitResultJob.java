/*
 * Handles the outcome of a purchase-problem submission on behalf of a fragment. It first hides the
 * loading spinner. On success it stores a new OrderDB record locally and, if the fragment is still
 * on screen, shows a confirmation dialog. On failure it shows a short toast. create copies all
 * captured values into a fresh instance, and invoke runs it straight away.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.FragmentPurchaseProblemBinding;
import com.fast.like.followers.instagram.analysis.db.OrderDB;
import com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.fragment.PurchaseProblemFragment$handleSubmitResult$1", f = "PurchaseProblemFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitResultJob extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final PurchaseProblemFragment fragment;
    public final String email;
    public final String nickname;
    public final String orderNo;
    // Chooses between the save-and-confirm path and the failure toast.
    public final boolean success;

    public SubmitResultJob(PurchaseProblemFragment purchaseProblemFragment, boolean z, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.fragment = purchaseProblemFragment;
        this.success = z;
        this.orderNo = str;
        this.nickname = str2;
        this.email = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SubmitResultJob submitResultJob = new SubmitResultJob(this.fragment, this.success, this.orderNo, this.nickname, this.email, continuation);
        submitResultJob.scope = (CoroutineScopeHolder) obj;
        return (Continuation<Unit>) (Continuation) submitResultJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitResultJob) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        FragmentPurchaseProblemBinding binding = this.fragment.mViewBinding;
        // A null binding means the fragment's view is gone; this throws an uninitialized-property
        // exception rather than touching views.
        if (binding != null) {
            ProgressBar progressBar = binding.loadingView;
            Intrinsics.checkNotNullExpressionValue(progressBar, "mViewBinding.spinKit");
            progressBar.setVisibility(8);
            if (this.success) {
                // Status 0 is written for every new record. The time fields each call
                // currentTimeMillis separately, so they can differ by a millisecond.
                OrderDB order = new OrderDB();
                order.setUserId(InstaApi.instance.getUserId2());
                order.setOrderNo(orderNo);
                order.setNickname(nickname);
                order.setTime(String.valueOf(System.currentTimeMillis()));
                order.setEmail(email);
                order.setStatus(0);
                order.setCreateTime(String.valueOf(System.currentTimeMillis()));
                order.setUpdateTime(String.valueOf(System.currentTimeMillis()));
                // The record is saved before the dialog check, so it persists even if no dialog is
                // shown.
                order.save();
                try {
                    // Showing a dialog needs an attached, resumed fragment; otherwise the
                    // confirmation is skipped silently.
                    if (fragment.isAdded() && fragment.isResumed()) {
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Intrinsics.checkNotNullParameter(requireContext, "context");
                        MaterialDialog.Builder baseDialogBuilder = new MaterialDialog.Builder(requireContext);
                        baseDialogBuilder.customView(R.layout.dialog_submit, false);
                        // Touches outside the dialog do not close it, so the user must dismiss it
                        // through its own view.
                        baseDialogBuilder.canceledOnTouchOutside = false;
                        Intrinsics.checkNotNullExpressionValue(baseDialogBuilder, "Builder(context)\n       \u2026eledOnTouchOutside(false)");
                        new ConfirmDialog(requireContext, baseDialogBuilder).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Context appContext = MyApp.getAppContext();
                // Uses the application context, so the toast works even when the fragment is
                // detached; duration 0 is LENGTH_SHORT.
                Toast.makeText(appContext, MyApp.getAppContext().getResources().getString(R.string.submit_failed), 0).show();
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }
}
