/*
 * Stand-in for Play Billing's BillingClientImpl (ShopFragment.kt calls it StoreBillingClientImpl).
 * The connection itself is the code in GooglePlayBillingManager: it looks for the store's billing
 * service and binds BillingConnection to it. Where no store is installed (as here) it finds none,
 * the client stays disconnected and every call answers "service disconnected". Once connected,
 * the stand-in lists its four products with prices and answers every purchase unpaid; it holds
 * no purchases. Only a test's own call (deliverPurchase) hands the app a purchase.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class BillingClientImpl extends BillingClient {
    private static final String[] PRODUCTS = {
        "{\"productId\":\"like_100_id\",\"type\":\"inapp\",\"price\":\"$0.99\",\"price_amount_micros\":990000,\"price_currency_code\":\"USD\"}",
        "{\"productId\":\"like_300_id\",\"type\":\"inapp\",\"price\":\"$2.49\",\"price_amount_micros\":2490000,\"price_currency_code\":\"USD\"}",
        "{\"productId\":\"like_1000_id\",\"type\":\"inapp\",\"price\":\"$6.99\",\"price_amount_micros\":6990000,\"price_currency_code\":\"USD\"}",
        "{\"productId\":\"like_5000_id\",\"type\":\"inapp\",\"price\":\"$29.99\",\"price_amount_micros\":29990000,\"price_currency_code\":\"USD\"}",
    };

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version, sent to the billing service when binding. */
    public String b;
    public PurchaseUpdateBroadcastManager d;
    public Context f;
    public BillingConnection h;

    public boolean subscriptionsSupported;
    public boolean subscriptionUpdateSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean iabV9Supported;
    public boolean iabV15Supported;
    public boolean pendingPurchasesEnabled = true;

    private ExecutorService executor;

    public BillingClientImpl(String libraryVersion, Context context, PurchasesUpdatedListener listener) {
        this.b = libraryVersion != null ? libraryVersion : "3.0.3";
        this.f = context;
        this.d = new PurchaseUpdateBroadcastManager(this.f, listener);
    }

    public boolean isReady() {
        return a == 2;
    }

    @Override
    public boolean a() {
        return isReady();
    }

    public String getLibraryVersion() {
        return b;
    }

    public Context getApplicationContext() {
        return f;
    }

    public PurchaseUpdateBroadcastManager getBroadcastManager() {
        return d;
    }

    @Override
    public Purchase.a b(String skuType) {
        if (!isReady()) {
            // Only a null list marks the disconnected case here; the library's result would also
            // carry the service-disconnected code.
            return new Purchase.a(null);
        }
        // Nothing is ever paid, so the store holds no purchase.
        return new Purchase.a(new ArrayList<>());
    }

    @Override
    public void c(SkuDetailsParams params, PurchasesUpdatedListener2 listener) {
        if (!isReady()) {
            listener.onSkuDetailsResponse(BillingResults.SERVICE_DISCONNECTED, null);
            return;
        }
        // Unlike the library, which answers later from its worker thread, this calls the listener
        // on the caller's thread before c returns. For example, type inapp with like_300_id in
        // params.b gives one entry, and type subs gives an empty list with OK.
        List<SkuDetails> found = new ArrayList<>();
        try {
            for (String json : PRODUCTS) {
                SkuDetails details = new SkuDetails(json);
                if (details.getType().equals(params.a) && params.b.contains(details.getSku())) {
                    found.add(details);
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSkuDetailsResponse(BillingResults.OK, found);
    }

    /**
     * Runs the callable on the client's worker threads. If it has not finished after
     * timeoutMillis, it is cancelled and onTimeout (when given) runs on the main thread. Returns
     * null when the client is closed.
     */
    public Future<?> executeAsync(Callable<?> callable, long timeoutMillis, Runnable onTimeout) {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        final Future<?> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException e) {
            return null;
        }
        if (onTimeout != null) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMillis);
        }
        return future;
    }

    public Future<?> f(Callable<?> callable, long timeoutMillis, Runnable onTimeout) {
        return executeAsync(callable, timeoutMillis, onTimeout);
    }

    /** The result to report when executeAsync could not run a task. */
    public BillingResult e() {
        return (a == 0 || a == 3) ? BillingResults.SERVICE_DISCONNECTED
                : new BillingResult(6, "The task could not be run.");
    }

    @Override
    public void endConnection() {
        PurchaseUpdateReceiver receiver = d.receiver;
        if (receiver.registered) {
            d.context.unregisterReceiver(receiver);
            receiver.registered = false;
        }
        if (h != null && (a == 1 || a == 2)) {
            f.unbindService(h);
        }
        h = null;
        if (executor != null) {
            executor.shutdownNow();
        }
        a = 3;
    }

    /**
     * For tests only: hands the app's purchase listener one purchase, as the store does after a
     * paid purchase. Nothing in the app calls it.
     */
    public void deliverPurchase(String originalJson, String signature) throws JSONException {
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(new Purchase(originalJson, signature));
        d.receiver.listener.onPurchasesUpdated(BillingResults.OK, purchases);
    }
}
