/*
 * Carries a finished purchase's token, order id and product id into a suspend lambda. The lambda's
 * body posts a Runnable to the fragment's activity UI thread. The Runnable reports the purchase to
 * MainActivity.buyHeartSuccess with success true and the current user id. create copies the three
 * fields into a new instance for each launch.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import androidx.fragment.app.FragmentActivity
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment

class ShopPurchaseCoroutine(
    val fragment: ShopFragment,
    val purchaseToken: String,
    val orderId: String,
    val productId: String, completion: Continuation<*>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    fun run() {
        // If the fragment has no activity, nothing is posted and buyHeartSuccess is not called.
        fragment.activity?.let {
            it.runOnUiThread(ShopPurchaseRunnable(it, this))
        }
    }

    /**
     * Each launch gets its own instance carrying the same purchase fields and the given
     * completion.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        ShopPurchaseCoroutine(fragment, purchaseToken, orderId, productId, completion)

    override fun invokeSuspend(result: Any?): Any {
        AppUtils.throwOnFailure(result)
        run()
        return Unit.INSTANCE
    }

    class ShopPurchaseRunnable(private val activity: FragmentActivity, private val coroutine: ShopPurchaseCoroutine)
        : Runnable {

        override fun run() {
            coroutine.purchaseToken

            (activity as MainActivity).buyHeartSuccess(
                true, InstaApi.instance.getUserId2(),
                coroutine.purchaseToken, coroutine.orderId, coroutine.productId)
        }
    }
}
