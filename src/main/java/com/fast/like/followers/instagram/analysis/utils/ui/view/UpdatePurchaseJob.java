/*
 * Resumes heart fetching for stored purchases. The job reads all PurchaseDB rows from LitePal on
 * its own thread, then queues RefreshPurchaseUi on the main dispatcher with that list.
 * RefreshPurchaseUi starts the loading-icon rotation when there is work and calls
 * HeartListActivity.fetchHearts once per purchase. The list is passed in through the constructor,
 * and create copies it, so the UI step sees exactly what was read.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.fast.like.followers.instagram.analysis.db.PurchaseDB;
import com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity;

import java.util.List;

import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity$updatePurchase$1", f = "HeartListActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdatePurchaseJob extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder scope;
    public final HeartListActivity activity;

    @Override
    public final Object invokeSuspend(Object $result) {
        AppUtils.throwOnFailure($result);
        List<PurchaseDB> purchaseList = LitePal.findAll(PurchaseDB.class, new long[0]);
        RefreshPurchaseUi refreshUi = new RefreshPurchaseUi(purchaseList, null);
        // The database read stays off the main dispatcher; only the animation and fetch calls are
        // sent to it.
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, refreshUi, 2, null);
        return Unit.INSTANCE;
    }

    public UpdatePurchaseJob(HeartListActivity heartListActivity, Continuation continuation) {
        super(2, continuation);
        activity = heartListActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        UpdatePurchaseJob updatePurchaseJob = new UpdatePurchaseJob(activity, continuation);
        updatePurchaseJob.scope = (CoroutineScopeHolder) obj;
        return (Continuation<Unit>) (Continuation) updatePurchaseJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdatePurchaseJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity$updatePurchase$1$1", f = "HeartListActivity.kt", l = {}, m = "invokeSuspend")
    final class RefreshPurchaseUi extends SuspendLambda implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
        public CoroutineScopeHolder scope;
        final List<PurchaseDB> purchases;

        RefreshPurchaseUi(List<PurchaseDB> purchases, Continuation continuation) {
            super(2, continuation);
            this.purchases = purchases;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, "completion");
            RefreshPurchaseUi refreshUi = new RefreshPurchaseUi(purchases, continuation);
            refreshUi.scope = (CoroutineScopeHolder) obj;
            return (Continuation<Unit>) (Continuation) refreshUi;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((RefreshPurchaseUi) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            AppUtils.throwOnFailure($result);
            List<PurchaseDB> purchaseList = purchases;
            // The spinner starts only when there is at least one purchase and a rotation exists;
            // an empty list shows no animation and makes no fetch calls.
            if (purchaseList != null && purchaseList.size() > 0 && activity.mRotate != null) {
                ImageView imageView = activity.mBinding.loadingIcon;
                RotateAnimation rotate = activity.mRotate;
                if (rotate != null) {
                    imageView.startAnimation(rotate);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mRotate");
                    throw null;
                }
            }
            // A null list throws a NullPointerException here, since the check above only skipped
            // the animation.
            Intrinsics.checkNotNullExpressionValue(purchases, "purchaseList");
            for (PurchaseDB it : purchases) {
                // Each stored purchase triggers a separate fetch with false as the first argument,
                // in list order.
                activity.fetchHearts(false, it.getUserId(), it.getToken(), it.getProductId(), it.getOrderNo());
            }
            return Unit.INSTANCE;
        }
    }
}
