/*
 * PurchaseDialogListener for the dialog MainActivity shows after a purchase; its only effect is
 * moving the main pager.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * The buttons of the dialog shown after a heart pack is bought: positive opens the exchange page,
 * where the hearts are spent; negative only closes the dialog.
 */
public final class ShopSuccessListener implements PurchaseDialog.PurchaseDialogListener {
    public final MainActivity activity;

    public ShopSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        // Only the pager moves here; the dialog has already been dismissed by
        // PurchaseClickListener.
        activity.mBinding.viewPager.setCurrentItem(0);
    }

    @Override
    public void onNegativeClick() {
    }
}
