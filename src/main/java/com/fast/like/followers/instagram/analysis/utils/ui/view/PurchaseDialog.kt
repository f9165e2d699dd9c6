/*
 * Shows a purchase confirmation with an amount and forwards button presses to a caller-supplied
 * listener. The init block sizes and centers the window, binds four views from the builder's
 * layout, writes the amount, then gives each button a PurchaseClickListener carrying a code, this
 * dialog and the listener.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.fast.like.followers.instagram.analysis.R

class PurchaseDialog(
    context: Context,
    baseDialogBuilder: MaterialDialog.Builder,
    num: Int,
    listener: PurchaseDialogListener
) : MaterialDialog(baseDialogBuilder) {


    lateinit var shopPurchaseNum: TextView
    lateinit var positiveBtn: TextView
    lateinit var negativeBtn: TextView
    lateinit var dialogCloseBtn: ImageView

    /**
     * The caller implements these callbacks; the close button is given the same listener, and the
     * interface has no separate close method.
     */
    interface PurchaseDialogListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

    init {
        val dialogWindow: Window? = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Same sizing as the confirm dialog: screen width times the factor, truncated.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.7777778f).toInt()
        dialogWindow?.setAttributes(lp)
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)


        shopPurchaseNum = findViewById(R.id.shop_purchase_num) as TextView
        positiveBtn = findViewById(R.id.positive_btn) as TextView
        negativeBtn = findViewById(R.id.negative_btn) as TextView
        dialogCloseBtn = findViewById(R.id.dialog_close_btn) as ImageView

        // An amount of 5 shows as "+5".
        shopPurchaseNum.text = "+$num"

        // Codes 0, 1 and 2 mark positive, negative and close presses.
        positiveBtn.setOnClickListener(PurchaseClickListener(0, this, listener))
        negativeBtn.setOnClickListener(PurchaseClickListener(1, this, listener))
        dialogCloseBtn.setOnClickListener(PurchaseClickListener(2, this, listener))


    }

}
