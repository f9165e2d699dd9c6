/*
 * Every tap, whatever the index, ends in dialog.dismiss(), so all three views behave alike.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.view.View

/**
 * Click listener of ConfirmDialog's views, told apart by index: 0 positive, 1 negative, 2 close.
 * The dialog has no callback, so each only closes it.
 */
class ConfirmClickListener(
    private val index: Int,
    private val dialog: ConfirmDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
