/*
 * Receives the SKU detail query result, caches the details in the background, then forwards the
 * same result to the optional caller listener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import java.util.List;

public final class SkuDetailsCallbackWrapper implements PurchasesUpdatedListener2 {
  public final PurchasesUpdatedListener2 listener;

  public SkuDetailsCallbackWrapper(PurchasesUpdatedListener2 listener) {
    this.listener = listener;
  }

  @Override
  public final void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetails) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");

    // A non-zero result, or a list that is null or empty, stores nothing, but the wrapped listener
    // is still called either way.
    if (billingResult.a != 0) {
      // query failed, nothing is stored
    } else if (!(skuDetails != null ? skuDetails : EmptyListHolder.INSTANCE).isEmpty()) {
      CompletableJobHandle job = JobFactory.newJob(null, 1, null);
      TaskDispatcher dispatcher = Dispatchers.b;
      AppUtils.launch(AppUtils.coroutineScope(
              CoroutineContextBase.Element.Defaults.plus((JobBase) job, dispatcher)),
          null, null, new SkuDetailsStoreTask(skuDetails, null), 3, null);
    }

    PurchasesUpdatedListener2 callback = this.listener;
    if (callback != null) {
      callback.onSkuDetailsResponse(billingResult, skuDetails);
    }
  }
}
