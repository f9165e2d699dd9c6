/*
 * Ties cleanup to dialog dismissal: every dismiss of the attached dialog calls destroy on the held
 * PrivacyPolicyDialog.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.DialogInterface;

public final class DismissDestroyListener implements DialogInterface.OnDismissListener {
    public final PrivacyPolicyDialog presenter;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        presenter.destroy();
    }

    public DismissDestroyListener(PrivacyPolicyDialog presenter) {
        this.presenter = presenter;
    }
}
