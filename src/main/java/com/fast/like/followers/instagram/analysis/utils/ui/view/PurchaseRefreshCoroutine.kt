/*
 * Coroutine body that rereads the billing client's "inapp" list and hands it to
 * GooglePlayBillingManager.verifyPurchases.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment

/**
 * Checks the store again for purchases that are owned but not yet consumed and sends them through
 * the same verification as a new purchase. With nothing owned, nothing happens.
 */
class PurchaseRefreshCoroutine(val fragment: ShopFragment, completion: Continuation<*>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Each launch gets a fresh instance bound to the new completion; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        PurchaseRefreshCoroutine(fragment, completion)

    override fun invokeSuspend(result: Any?): Any {
        AppUtils.throwOnFailure(result)
        // The safe calls make a missing billingClient and a missing list both come out as null,
        // which the next check skips.
        val owned = GooglePlayBillingManager.billingClient?.b("inapp")?.a
        if (!owned.isNullOrEmpty()) {
            // toSet drops duplicate entries before they are verified.
            GooglePlayBillingManager.instance.verifyPurchases(owned.toSet())
        }
        return Unit.INSTANCE
    }
}
