/*
 * Top-level Kotlin wrappers over AppUtils' launching and preferences, plus a click guard whose
 * timestamp is shared by the whole process.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.content.Context

// The Kotlin forms of AppUtils' launch and preferences.

fun launch(scope: Any?, context: Any?, start: CoroutineStart? = null, block: Function2<*, *, *>): JobHandle =
    AppUtils.launch(scope, context, start, block, 0, null)

/**
 * The lambda is wrapped as a Runnable to reach the AppUtils overload that takes one.
 */
fun launch(scope: Any?, context: Any?, start: CoroutineStart? = null, block: () -> kotlin.Unit): JobHandle =
    AppUtils.launch(scope, context, start, Runnable(block))

fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
    AppUtils.getBoolean(context, key, defaultValue)

fun getString(context: Context, key: String, defaultValue: String): String =
    AppUtils.getSpString(context, key, defaultValue) ?: defaultValue

fun putString(context: Context, key: String, value: String) = AppUtils.putString(context, key, value)

private var lastClickTime = 0L

// True for a click within intervalMs of the last accepted one.
fun isFastClick(intervalMs: Int): Boolean {
    val now = System.currentTimeMillis()
    // With intervalMs 500 and the last accepted click at 1000, a click at 1300 returns true and
    // leaves the stamp at 1000, while a click at 1600 is accepted.
    if (now - lastClickTime < intervalMs) {
        return true
    }
    lastClickTime = now
    return false
}
