/*
 * Click handler for an ExitNativeAdDialog that first dismisses the dialog and then calls its
 * callback's onExit, so the dialog is closed before exit handling runs.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.view.View;

import com.fast.like.followers.instagram.analysis.ui.dialog.ExitNativeAdDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final ExitNativeAdDialog dialog;

    public DialogDismissListener(ExitNativeAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.callback.onExit();
    }
}
