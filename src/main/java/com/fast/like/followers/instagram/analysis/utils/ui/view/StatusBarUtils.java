/*
 * Static helpers that change a window's status bar through window flags and the decor view's
 * system UI flags. setTransparentStatusBar lays the content under a clear bar. The icon helpers
 * toggle one flag with a read-modify-write, so the layout flags set earlier are kept. Several
 * public names are aliases of the same call.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * The status bar of a screen: transparent over the screen's own top bar, its colour, and dark or
 * light icons to suit the colour behind them.
 */
public final class StatusBarUtils {

    /** The screen is laid out under a transparent status bar. */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag on, the bar draws its own tint and setStatusBarColor has no
        // effect, so the flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the bar background itself for a colour, here transparent, to apply.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR keeps the flags already set. LAYOUT_FULLSCREEN puts content under the bar, and
        // LAYOUT_STABLE keeps the insets steady when bars show or hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Alias of setTransparentStatusBar.
     */
    public static void applyImmersive(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /** Dark icons, for a light colour behind the status bar. */
    public static void setLightStatusBar(Activity activity) {
        setLightIcons(activity, false);
    }

    /**
     * setupStatusBar and applyStatusBarStyle both end in dark icons, exactly as setLightStatusBar
     * does.
     */
    public static void setupStatusBar(Activity activity) {
        setLightStatusBar(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setLightStatusBar(activity);
    }

    /** Dark icons, for the light top bar of the main screen's first three tabs. */
    public static void setColoredStatusBar(Activity activity) {
        setLightIcons(activity, false);
    }

    /** White icons, over the shop tab's coloured background under the transparent status bar. */
    public static void setWhiteStatusBar(Activity activity) {
        setLightIcons(activity, true);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Same flag as in setTransparentStatusBar; without it the colour is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Activity activity) {
        // Looks up the framework's status_bar_height dimen by name. An id of 0 means not found and
        // gives 0 pixels.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static void setLightIcons(Activity activity, boolean light) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons, so light=true clears it and false
        // sets it. Example: flags LAYOUT_FULLSCREEN|LIGHT_STATUS_BAR with light=true leave only
        // LAYOUT_FULLSCREEN.
        if (light) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
