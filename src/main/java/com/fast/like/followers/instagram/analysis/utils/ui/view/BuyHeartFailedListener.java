package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.HelpCenterActivity;
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

/**
 * The buttons of the dialog shown when the server could not confirm a purchase after three tries
 * (PositiveNegativeDialog.showOrderUpdateFailed): positive (onStart) opens the help center on its
 * purchase-problem page, where the order can be reported; negative and close only close it.
 */
public final class BuyHeartFailedListener implements Lifecycle {
    public final MainActivity activity;

    public BuyHeartFailedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        HelpCenterActivity.start(activity, true);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
