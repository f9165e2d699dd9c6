/*
 * Gives the caller's MaterialDialog the same centred, transparent, 7/9-width frame and wires three
 * controls to one PositiveNegativeListener. The positive button, negative button and close icon
 * each get a PositiveNegativeClickListener, tagged 0, 1 and 2 so their clicks stay distinct. The
 * companion's showOrderUpdateFailed builds and shows such a dialog for the order-update-failed
 * layout in one call.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fast.like.followers.instagram.analysis.R

class PositiveNegativeDialog(context: Context, builder: MaterialDialog.Builder, listener: PositiveNegativeListener) : MaterialDialog(builder) {
    lateinit var positiveBtn : TextView
    lateinit var negativeBtn : TextView

    init {
        val attributes = window?.attributes
        // On a 1080-pixel-wide screen this sets the width to 840.
        attributes?.width = (context.resources.displayMetrics.widthPixels * 0.7777778f).toInt()
        window?.attributes = attributes
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The layout must supply positive_btn, negative_btn and dialog_close_btn; a missing id
        // makes its cast throw before the dialog is usable.
        positiveBtn = findViewById<View>(R.id.positive_btn) as TextView
        negativeBtn = findViewById<View>(R.id.negative_btn) as TextView
        positiveBtn.setOnClickListener(
                PositiveNegativeClickListener(0,
                        this,
                        listener))
        negativeBtn.setOnClickListener(
                PositiveNegativeClickListener(1,
                        this,
                        listener))
        (findViewById<View>(R.id.dialog_close_btn) as ImageView).setOnClickListener(
                PositiveNegativeClickListener(2,
                        this,
                        listener))
    }

  companion object {
    @JvmStatic
    fun showOrderUpdateFailed(context: Context, listener : PositiveNegativeListener) {
      MaterialDialog.Builder(context).apply {
        // The second argument false leaves the custom view unwrapped by a scroll view.
        customView(R.layout.dialog_order_update_failed, false)
        canceledOnTouchOutside(false)
      }.also {
        // apply configures the builder, and also passes that same builder to the constructor,
        // which shows the dialog right away.
        PositiveNegativeDialog(context, it, listener).show()
      }
    }
  }
}
