/*
 * Copies queried SkuDetails into GooglePlayBillingManager.skuDetailsMap on a background coroutine,
 * keyed by each entry's c(). create binds a copy to a new continuation and invoke runs it at once;
 * the body never suspends.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.util.ArrayMap;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.manager.GooglePlayBillingManager$querySkuDetailsAsync$1$1", f = "GooglePlayBillingManager.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailsStoreTask extends SuspendLambda
    implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
  public CoroutineScopeHolder coroutineScope;
  public final List skuDetails;

  public SkuDetailsStoreTask(List skuDetails, Continuation completion) {
    super(2, completion);
    this.skuDetails = skuDetails;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    SkuDetailsStoreTask skuDetailsStoreTask = new SkuDetailsStoreTask(this.skuDetails, completion);
    skuDetailsStoreTask.coroutineScope = (CoroutineScopeHolder) value;
    return (Continuation<Unit>) (Continuation) skuDetailsStoreTask;
  }

  @Override
  public final Object invoke(final Object value, final Object value2) {
    return ((SkuDetailsStoreTask) (Object) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object someInfo) {
    AppUtils.throwOnFailure(someInfo);

    try {
      List skuDetails;
      // A null list stores nothing and still returns Unit.
      if ((skuDetails = this.skuDetails) != null) {
        Iterator iterator = skuDetails.iterator();

        while (iterator.hasNext()) {
          Object element = iterator.next();
          SkuDetails it = (SkuDetails) element;
          ArrayMap<String, SkuDetails> skuDetailsMap = GooglePlayBillingManager.skuDetailsMap;
          Intrinsics.checkNotNullExpressionValue(it, "it");
          // A put replaces any earlier entry with the same key, so a repeated query refreshes the
          // cache, while entries absent from the new list stay.
          skuDetailsMap.put(it.c(), it);
          String message = "querySkuDetailsAsync: skuDetails:  " + it;
        }
      }
    } catch (Exception e) {
      // Any exception, such as an element that is not a SkuDetails, stops the loop and is dropped;
      // entries stored before it stay in the map.
      e.getMessage();
    }

    return Unit.INSTANCE;
  }
}
