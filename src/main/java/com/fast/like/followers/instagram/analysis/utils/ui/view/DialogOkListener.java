/*
 * Holds no state, so one shared instance serves every dialog that needs a plain OK button that
 * dismisses it.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.DialogInterface;

/** An OK button that only closes its dialog. */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    public static final DialogOkListener instance = new DialogOkListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
