/*
 * Finishes handling one heart order for MainActivity once its outcome is known; create builds a
 * bound copy and invoke runs it. On success it credits the amount parsed from skuId, deletes the
 * order's PurchaseDB rows and, if showDialog is set, swaps the loading dialog for a success
 * dialog. On failure it calls activity.buyHeartSuccess again with the same arguments while the
 * activity's maxTabs counter stays above zero, then gives up with a failure dialog. maxTabs is
 * shared activity state, so both success and the final failure reset it to 3 for the next order.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.LayoutInflater;
import android.view.View;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.db.PurchaseDB;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

import org.litepal.LitePal;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.ui.activity.MainActivity$handleBuyHeartOrder$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BuyHeartOrderTask extends SuspendLambda
        implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
    public CoroutineScopeHolder coroutineScope;
    public final MainActivity activity;
    // These captured values are passed back unchanged to buyHeartSuccess on a retry, so every
    // retry repeats the same order.
    public final boolean success;
    public final String skuId;
    public final String orderNo;
    public final boolean showDialog;
    public final long durationMillis;
    public final String token;

    public BuyHeartOrderTask(MainActivity activity, boolean success, String skuId, String orderNo, boolean showDialog, long durationMillis, String token, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.success = success;
        this.skuId = skuId;
        this.orderNo = orderNo;
        this.showDialog = showDialog;
        this.durationMillis = durationMillis;
        this.token = token;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each run gets a fresh instance with the same captured arguments, so no state carries
        // over between launches.
        BuyHeartOrderTask continuation = new BuyHeartOrderTask(activity, success, skuId, orderNo, showDialog, durationMillis, token, completion);
        continuation.coroutineScope = (CoroutineScopeHolder) value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(final Object value, final Object value2) {
        // The body has no suspension point, so this call either returns Unit.INSTANCE or throws.
        return ((BuyHeartOrderTask) (Object) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        AppUtils.throwOnFailure(value);
        MaterialDialog dialog;
        if (this.success) {
            this.activity.maxTabs = 3;

            // Strips the prefix and suffix to get the amount, e.g. "like_300_id" becomes "300" and
            // then 300.0; an id not in that form makes parseDouble throw before any row is deleted
            // or anything is credited.
            double quantity = Double.parseDouble(StringUtils.replace(StringUtils.replace(this.skuId, "like_", "", false, 4), "_id", "", false, 4));

            // Deletes every stored row whose orderNo matches before the amount is credited.
            LitePal.deleteAll(PurchaseDB.class, "orderNo = ?", this.orderNo);

            MainActivity.updateEarnings(quantity, 0);

            if (this.showDialog) {

                dialog = this.activity.mLoadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                MainActivity activity = this.activity;
                // Truncates for display, so 300.0 is shown as 300.
                int count = (int) quantity;
                // ShopSuccessTask is launched on AppScopes.INSTANCE apart from this coroutine; the
                // dialog is built right away without waiting for it.
                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.b, null, new ShopSuccessTask(activity, null), 2, null);
                ShopSuccessListener dialogListener = new ShopSuccessListener(activity);
                Intrinsics.checkNotNullParameter(activity, "context");
                Intrinsics.checkNotNullParameter(dialogListener, "listener");
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_success, null);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.customView(view, false);
                // Touches outside the dialog do not close it.
                builder.canceledOnTouchOutside = false;
                Intrinsics.checkNotNullExpressionValue(builder, "Builder(context)\n       \u2026eledOnTouchOutside(false)");
                new PurchaseDialog(activity, builder, count, dialogListener).show();
            }
        } else if (--this.activity.maxTabs > 0) {
            // retry handling the order
            this.activity.buyHeartSuccess(this.showDialog, this.durationMillis, this.token, this.skuId, this.orderNo);
        } else {
            // The counter is decremented before the check, so from 3 the first and second failures
            // retry and the third lands here.
            this.activity.maxTabs = 3;
            if (this.showDialog) {

                dialog = this.activity.mLoadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                MainActivity activity = this.activity;
                // No dialog is shown when the activity is finishing or restricted.
                if (!activity.isFinishing() && !activity.isRestricted()) {
                    PositiveNegativeDialog.showOrderUpdateFailed(activity, new BuyHeartFailedListener(activity));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
