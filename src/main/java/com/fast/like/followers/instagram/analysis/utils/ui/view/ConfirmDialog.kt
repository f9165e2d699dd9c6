/*
 * Sizes, centers and wires a confirmation dialog built from a MaterialDialog.Builder: the init
 * block widens the window, then finds the positive, negative and close views and gives each a
 * ConfirmClickListener holding this dialog.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.fast.like.followers.instagram.analysis.R

class ConfirmDialog(
    context: Context,
    baseDialogBuilder: MaterialDialog.Builder,
) : MaterialDialog(baseDialogBuilder) {


    lateinit var positiveBtn: TextView
    lateinit var negativeBtn: TextView

    init {
        val dialogWindow: Window? = this.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // Screen width in pixels times the factor, truncated toward zero; a 1080 px display gives
        // an 840 px dialog.
        lp?.width = (context.resources.displayMetrics.widthPixels * 0.7777778f).toInt()
        dialogWindow?.setAttributes(lp)
        dialogWindow?.setGravity(Gravity.CENTER)
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)


        // The casts require the builder's layout to contain these ids; a missing view makes the
        // cast fail here.
        positiveBtn = findViewById(R.id.positive_btn) as TextView
        negativeBtn = findViewById(R.id.negative_btn) as TextView
        val dialogCloseBtn = findViewById(R.id.dialog_close_btn) as ImageView

        // Codes 0, 1 and 2 let the shared listener type tell positive, negative and close apart.
        positiveBtn.setOnClickListener(ConfirmClickListener(0, this))
        negativeBtn.setOnClickListener(ConfirmClickListener(1, this))
        dialogCloseBtn.setOnClickListener(ConfirmClickListener(2, this))


    }

}
