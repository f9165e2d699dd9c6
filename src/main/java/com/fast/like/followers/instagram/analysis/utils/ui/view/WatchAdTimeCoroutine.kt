/*
 * Refreshes the shop fragment's ad-watch controls from today's WatchAdDB row for the current user.
 * The body waits 100 ms, queries by date and userId2, then either posts a WatchAdTimeUpdater with
 * the first row to the main looper or, when no row exists, resets the controls on the UI thread.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fast.like.followers.instagram.analysis.db.WatchAdDB
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date

class WatchAdTimeCoroutine(val fragment: ShopFragment, completion: Continuation<*>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Returns a new instance tied to the same fragment; the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        WatchAdTimeCoroutine(fragment, completion)

    // Launched on IO, where the body below may block for its 100 ms delay.
    override fun invokeSuspend(result: Any?): Any {
        AppUtils.throwOnFailure(result)
        runBlocking { invokeSuspend() }
        return Unit.INSTANCE
    }

    suspend fun invokeSuspend() {
        delay(100)
        val simpleDateFormat =
            SimpleDateFormat("yyyy.MM.dd")
        // Rows are matched by this day string, so a new day finds no row and the counters start
        // over.
        val format = simpleDateFormat.format(Date())
        val watchAdDBs: MutableList<WatchAdDB> =
            LitePal.where("dateFormat = ? and userId = ?", format, InstaApi.instance.userId2.toString())
                .find(WatchAdDB::class.java)
        // The first query only checks that a row exists; the second fetches the row handed to the
        // updater.
        if (watchAdDBs.isNotEmpty()) {
            LitePal.where("dateFormat = ? and userId = ?", format, InstaApi.instance.userId2.toString())
                .findFirst(WatchAdDB::class.java)?.let {
                    Handler(Looper.getMainLooper()).post(WatchAdTimeUpdater(it, this))
                }
        } else {
            // View changes must run on the UI thread because this body runs off it.
            fragment.activity?.runOnUiThread {
                fragment.mViewBinding.watchAdBtn.isEnabled = true
                fragment.mViewBinding.watchBtn.isEnabled = true
                fragment.mViewBinding.watchTime.visibility = View.VISIBLE
                // No row for today means nothing watched yet, so the counter reads 0/2 and the
                // buttons are enabled.
                fragment.mViewBinding.watchTime.text = "0/2"
                fragment.mViewBinding.watchTimeUnable.visibility = View.GONE
                fragment.mViewBinding.watchTimeUnable.text = ""
            }
        }
    }
}
