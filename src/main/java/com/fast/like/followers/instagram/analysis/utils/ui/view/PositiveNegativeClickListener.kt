/*
 * One OnClickListener class serves all three buttons of PositiveNegativeDialog. The index given at
 * construction picks which PositiveNegativeListener method a tap calls.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.view.View

/**
 * Click listener of PositiveNegativeDialog's views, told apart by index: 0 positive, 1 negative,
 * 2 close. Each closes the dialog and tells the listener: onPositiveClick, onNegativeClick and
 * onCloseClick in that order.
 */
class PositiveNegativeClickListener(
    private val index: Int,
    private val dialog: PositiveNegativeDialog,
    private val listener: PositiveNegativeListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The dialog is dismissed before the listener runs, so the listener always sees it already
        // closed.
        dialog.dismiss()
        // Any index other than 0 or 1, such as 2 or -1, falls through to onCloseClick.
        when (index) {
            0 -> listener.onPositiveClick()
            1 -> listener.onNegativeClick()
            else -> listener.onCloseClick()
        }
    }
}
