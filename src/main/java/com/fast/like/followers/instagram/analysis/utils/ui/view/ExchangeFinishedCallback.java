/*
 * One listener per result dialog; the success flag fixed at creation decides which button does
 * anything.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.activity.LikesActivity;

/**
 * The buttons of the exchange result dialog. After a success, "go to task" leaves the page with
 * result code 71, which the main screen answers with its task page; after a failure, "try again"
 * runs the exchange again.
 */
public final class ExchangeFinishedCallback implements ExchangeResultDialog.ExchangeResultListener {
    public final LikesActivity activity;
    public final boolean success;

    public ExchangeFinishedCallback(LikesActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void onPrimaryClick() {
        // Only a failed exchange retries; after a success, the primary button does nothing here.
        if (!success) {
            activity.judgmentPrivateAndCreateTask();
        }
    }

    @Override
    public void onSecondaryClick() {
        if (success) {
            // The result is set before finish, because a result set after finish is not delivered.
            activity.setResult(71);
            activity.finish();
        }
    }

    /**
     * Closing changes nothing, so the likes page stays open in the state it was in.
     */
    @Override
    public void onClose() {
    }
}
