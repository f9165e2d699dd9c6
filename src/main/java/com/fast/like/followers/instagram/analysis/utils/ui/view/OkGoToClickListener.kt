package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.view.View

/**
 * Click listener of OkGoToDialog's buttons, told apart by index: 0 OK, 1 Go To. Each closes the
 * dialog and tells the listener.
 */
class OkGoToClickListener(
    private val index: Int,
    private val dialog: OkGoToDialog,
    private val listener: OkGoToDialog.OkGoToListener
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
        if (index == 0) {
            listener.onOkClick()
        } else {
            listener.onGoToClick()
        }
    }
}
