/*
 * A lazily created singleton holds one interstitial Slot per AdIds set. Every path goes through
 * slotFor, which creates the slot, resets an expired ad, and starts a load when nothing is loading
 * or cached. Callers either preload (init, preload, loadAd with a Context), show as soon as the ad
 * is ready (loadAd with an Activity, which waits for an unfinished load), or show only what is
 * already cached (showAd). Slot also serves as the SDK's ad listener and turns load failure or
 * closing into a call on the caller's AdCloseListener. register copies the lists it gets into
 * preloadMap and linkedClasses.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads, caches and shows the app's interstitials, one per AdIds set, and keeps the sets each
 * activity preloads when it is created.
 */
public final class AdManager {
    private static AdManager instance;

    /** The id sets registered for each activity class. */
    public final Map<Class<?>, List<AdIds>> preloadMap = new HashMap<>();
    /** The classes an activity leads to; their sets are preloaded with its own. */
    public final Map<Class<?>, List<Class<?>>> linkedClasses = new HashMap<>();
    /** How many times a preload list is handed to preload; a set already loading or loaded is skipped. */
    public int preloadCount = 1;

    /**
     * One Slot per AdIds instance for the life of the process; no shown code removes entries.
     */
    private final Map<AdIds, Slot> slots = new HashMap<>();

    /**
     * synchronized, so two threads racing here can't create two instances.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Starts loading the app's first interstitial. */
    public void init(Context context, AdIds ids) {
        loadAd(context, ids);
    }

    public void register(Class<?> activityClass, List<? extends Class<?>> linked, List<? extends AdIds> ids) {
        // The lists are copied, so later changes to the caller's lists don't reach the maps; a
        // second register for the same class replaces the first.
        preloadMap.put(activityClass, new ArrayList<AdIds>(ids));
        linkedClasses.put(activityClass, new ArrayList<Class<?>>(linked));
    }

    public void preload(Context context, List<? extends AdIds> list) {
        // slotFor skips sets that are already loading or cached, so preloading the same list twice
        // starts no extra requests.
        for (AdIds ids : list) {
            loadAd(context, ids);
        }
    }

    /** Starts loading the set's interstitial unless it is loading or cached and not expired. */
    public void loadAd(Context context, AdIds ids) {
        slotFor(context, ids);
    }

    /**
     * Shows the set's interstitial on the activity: at once when it is cached, else when its load
     * ends. The listener, which may be null, is told when the ad has closed, or when none could be
     * shown.
     */
    public void loadAd(Activity activity, AdIds ids, AdCloseListener listener) {
        Slot slot = slotFor(activity, ids);
        // This is checked after slotFor has already turned an expired ad into a fresh load, so
        // LOADED here means a current ad.
        if (ids.state == AdIds.STATE_LOADED) {
            show(activity, slot, listener);
        } else {
            // Only one waiter is kept per slot: a later request during the same load replaces this
            // activity and listener.
            slot.waitingActivity = activity;
            slot.waitingListener = listener;
        }
    }

    /**
     * Shows the set's interstitial if one is cached. The listener is told when it has closed, or
     * at once when there is none, so the caller's next step always runs.
     */
    public void showAd(Activity activity, AdIds ids, AdCloseListener listener) {
        Slot slot = slots.get(ids);
        // Unlike loadAd, this neither starts a load nor waits for one; a missing, loading or
        // expired ad reports closed at once.
        if (slot != null && ids.state == AdIds.STATE_LOADED && !ids.isExpired()) {
            show(activity, slot, listener);
        } else {
            closed(listener);
        }
    }

    private Slot slotFor(Context context, AdIds ids) {
        Slot slot = slots.get(ids);
        if (slot == null) {
            // The application context is stored, so the long-lived slot doesn't hold on to the
            // activity that asked first.
            slot = new Slot(context.getApplicationContext(), ids);
            slots.put(ids, slot);
        }
        // Expiry is checked on every access, so a stale ad is replaced by a new load instead of
        // being shown.
        if (ids.isExpired()) {
            ids.state = AdIds.STATE_NONE;
        }
        if (ids.state == AdIds.STATE_NONE) {
            ids.state = AdIds.STATE_LOADING;
            // The result comes back through Slot's onAdLoaded or onAdFailedToLoad.
            slot.ad.loadAd(new AdRequest.Builder().build());
        }
        return slot;
    }

    private void show(Activity activity, Slot slot, AdCloseListener listener) {
        // An activity that is finishing, or an ad the SDK no longer reports as loaded, still
        // releases the listener, so the caller's next step runs.
        if (activity.isFinishing() || !slot.ad.isLoaded()) {
            closed(listener);
            return;
        }
        slot.showingListener = listener;
        // State drops to NONE before show because an interstitial can be shown only once, so the
        // next slotFor call loads a replacement.
        slot.ids.state = AdIds.STATE_NONE;
        slot.ad.show();
    }

    private static void closed(AdCloseListener listener) {
        if (listener != null) {
            listener.onClosed();
        }
    }

    /** The interstitial of one id set, and who waits for it. */
    private final class Slot extends com.google.android.gms.ads.AdListener {
        final AdIds ids;
        final InterstitialAd ad;
        /** A show asked for while the ad was loading. */
        Activity waitingActivity;
        AdCloseListener waitingListener;
        /** The listener of the ad on screen. */
        AdCloseListener showingListener;

        Slot(Context context, AdIds ids) {
            this.ids = ids;
            this.ad = new InterstitialAd(context);
            ad.setAdUnitId(ids.interstitialAdUnitId);
            ad.setAdListener(this);
        }

        @Override
        public void onAdLoaded() {
            ids.state = AdIds.STATE_LOADED;
            ids.loadedAt = System.currentTimeMillis();
            if (waitingActivity != null) {
                // The waiting fields are cleared before show, so a listener that asks again from
                // onClosed finds an empty slot.
                Activity activity = waitingActivity;
                AdCloseListener listener = waitingListener;
                waitingActivity = null;
                waitingListener = null;
                show(activity, this, listener);
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // Reset to NONE so the next request retries, and a waiting caller is told closed so
            // its flow goes on.
            ids.state = AdIds.STATE_NONE;
            AdCloseListener listener = waitingListener;
            waitingActivity = null;
            waitingListener = null;
            closed(listener);
        }

        @Override
        public void onAdClosed() {
            // Cleared before calling out, so a show started from onClosed can set a new listener.
            AdCloseListener listener = showingListener;
            showingListener = null;
            closed(listener);
        }
    }
}
