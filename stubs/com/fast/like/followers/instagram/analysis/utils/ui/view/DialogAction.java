/*
 * Stand-in for material-dialogs' com.afollestad.materialdialogs.DialogAction (the real artifact
 * needs the old support libraries): names a dialog's action button.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

public enum DialogAction {
    /**
     * Only POSITIVE exists here; the library also has NEUTRAL and NEGATIVE.
     */
    POSITIVE
}
