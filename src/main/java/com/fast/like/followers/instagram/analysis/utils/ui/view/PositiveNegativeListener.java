/*
 * Callback contract with one method per dialog button; PositiveNegativeClickListener calls exactly
 * one of them per tap.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * What PositiveNegativeDialog tells when its close, positive or negative button is tapped.
 */
public interface PositiveNegativeListener {
    void onCloseClick();

    void onPositiveClick();

    void onNegativeClick();
}
