/*
 * One OnClickListener class serves PurchaseDialog's buttons; the index given at construction picks
 * the callback.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.view.View

/**
 * Click listener of PurchaseDialog's views, told apart by index: 0 positive, 1 negative, 2 close.
 * Each closes the dialog; the first two also tell the listener.
 */
class PurchaseClickListener(
    private val index: Int,
    private val dialog: PurchaseDialog,
    private val listener: PurchaseDialog.PurchaseDialogListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        // Index 2, or any value other than 0 and 1, only dismisses and calls nothing on the
        // listener.
        when (index) {
            0 -> listener.onPositiveClick()
            1 -> listener.onNegativeClick()
        }
    }
}
