/*
 * Applies one WatchAdDB row to the shop fragment's watch controls on the main thread. It compares
 * the row's watchNum with the fragment's maxWatchCount and switches between a limit-reached state
 * and an available state.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.view.View
import com.fast.like.followers.instagram.analysis.db.WatchAdDB

class WatchAdTimeUpdater(
    val db: WatchAdDB, val coroutine: WatchAdTimeCoroutine
) : Runnable {

    override fun run() {

        // At or above the limit, all three controls are disabled and only the unable label shows;
        // with maxWatchCount 2, a watchNum of 2 lands here.
        if (db.watchNum >= coroutine.fragment.maxWatchCount) {
            coroutine.fragment.mViewBinding.watchTv.isEnabled = false
            coroutine.fragment.mViewBinding.watchAdBtn.isEnabled = false
            coroutine.fragment.mViewBinding.watchBtn.isEnabled = false

            coroutine.fragment.mViewBinding.watchTime.visibility = View.GONE
            coroutine.fragment.mViewBinding.watchTime.text = "2/2"

            coroutine.fragment.mViewBinding.watchTimeUnable.visibility = View.VISIBLE
            coroutine.fragment.mViewBinding.watchTimeUnable.text = "2/2"
        } else {
            coroutine.fragment.mViewBinding.watchTv.isEnabled = true
            coroutine.fragment.mViewBinding.watchAdBtn.isEnabled = true
            coroutine.fragment.mViewBinding.watchBtn.isEnabled = true

            coroutine.fragment.mViewBinding.watchTime.visibility = View.VISIBLE
            // A watchNum of 1 shows "1/2".
            coroutine.fragment.mViewBinding.watchTime.text = "${db.watchNum}/2"

            coroutine.fragment.mViewBinding.watchTimeUnable.visibility = View.GONE
            coroutine.fragment.mViewBinding.watchTimeUnable.text = ""
        }
    }
}
