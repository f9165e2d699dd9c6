/*
 * A dialog callback that holds the MainActivity it was built with. Only the positive button does
 * anything, starting the help center from that activity; the other two methods are empty.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.HelpCenterActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * The buttons of the dialog shown when the server could not confirm a purchase after three tries
 * (PositiveNegativeDialog.showOrderUpdateFailed): positive (onPositiveClick) opens the help center
 * on its purchase-problem page, where the order can be reported; negative and close only close it.
 */
public final class BuyHeartFailedListener implements PositiveNegativeListener {
    public final MainActivity activity;

    public BuyHeartFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        HelpCenterActivity.start(activity, true);
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onCloseClick() {
    }
}
