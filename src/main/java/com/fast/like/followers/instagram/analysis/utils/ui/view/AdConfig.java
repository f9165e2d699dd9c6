/*
 * Mutable static fields shared across the app; adUnits is null until it is assigned.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

/**
 * The ad id sets of the app start: adUnits is set by MyApp and loaded by AdManager.init,
 * splashConfig is loaded by the splash screen.
 */
public final class AdConfig {
    public static AdIds adUnits;
    public static AdIds splashConfig = AdUnitIds.adUnitsNinth;
}
