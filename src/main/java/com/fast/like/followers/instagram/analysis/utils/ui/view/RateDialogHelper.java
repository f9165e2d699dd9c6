/*
 * Builds the rating MaterialDialog from dialog_rate, wires its three buttons, shows it and returns
 * the shown dialog to the caller.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;

import com.fast.like.followers.instagram.analysis.R;

/** The rating prompt: OK hands over to the callback; cancel and close only dismiss it. */
public final class RateDialogHelper {

    private RateDialogHelper() {
    }

    public static MaterialDialog show(Activity activity, RateCallback callback) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(R.layout.dialog_rate, false);
        MaterialDialog dialog = new MaterialDialog(builder);
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The buttons are looked up on the built dialog because they live in the custom layout. On
        // OK, onRate runs first, then the dialog is dismissed.
        dialog.findViewById(R.id.positive_btn).setOnClickListener(view -> {
            callback.onRate();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.negative_btn).setOnClickListener(view -> dialog.dismiss());
        dialog.findViewById(R.id.dialog_close_btn).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
