/*
 * Runnable that refreshes one shop price label: it reads the SKU id at position, looks up that id
 * in the fragment's details map, and writes the result only when it differs from the current text.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view

import android.widget.TextView
import com.fast.like.followers.instagram.analysis.ui.fragment.ShopFragment

class ShopItemTextUpdater(
    val fragment: ShopFragment,
    val position: Int,
) : Runnable {
    override fun run() {
        if ((fragment.priceViews[position] as TextView).text != fragment.skuDetailsMap[fragment.skuIds[position]]?.a()) {
            (fragment.priceViews[position] as TextView).text = fragment.skuDetailsMap[fragment.skuIds[position]]?.a()
        }
    }
}
