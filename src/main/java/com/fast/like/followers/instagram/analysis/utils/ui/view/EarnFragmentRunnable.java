/*
 * Adapts an EarnFragment to Runnable: each run passes the held fragment to the static
 * EarnFragment.dispenseTaskStatic.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import com.fast.like.followers.instagram.analysis.ui.fragment.EarnFragment;

public final class EarnFragmentRunnable implements Runnable {

    public final EarnFragment fragment;

    public EarnFragmentRunnable(EarnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        EarnFragment.dispenseTaskStatic(fragment);
    }
}
