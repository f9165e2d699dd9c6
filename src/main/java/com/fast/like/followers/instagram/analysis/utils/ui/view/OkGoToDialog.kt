/*
 * Turns a caller's MaterialDialog.Builder into a centred, transparent-backed dialog 7/9 of the
 * screen wide and routes its two buttons to an OkGoToListener. The ok and go-to clicks go through
 * OkGoToClickListener, tagged 0 and 1 so one listener class can tell them apart.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.fast.like.followers.instagram.analysis.R

class OkGoToDialog(context: Context, builder: MaterialDialog.Builder, listener: OkGoToListener) : MaterialDialog(builder) {

  interface OkGoToListener {
    fun onOkClick()
    fun onGoToClick()
  }

  lateinit var okBtn : TextView
  lateinit var goToBtn : TextView

  init {
    val attributes = window?.attributes
    // 7/9 of the display width, truncated; a 1080-pixel screen gives 840.
    attributes?.width = (context.resources.displayMetrics.widthPixels * 0.7777778f).toInt()
    window?.attributes = attributes
    window?.setGravity(Gravity.CENTER)
    window?.setBackgroundDrawableResource(android.R.color.transparent)

    // The builder's view must contain ok_btn and go_to_btn, or these non-null casts throw during
    // construction.
    okBtn = findViewById<View>(R.id.ok_btn) as TextView
    goToBtn = findViewById<View>(R.id.go_to_btn) as TextView
    okBtn.setOnClickListener(OkGoToClickListener(0, this, listener))
    goToBtn.setOnClickListener(OkGoToClickListener(1, this, listener))
  }

}
