/*
 * Keeps one app-wide Google Play billing connection and turns its callbacks into background
 * verification work. initialize must run first: it builds the static billingClient and starts
 * connectBillingService, and the other methods throw an uninitialized-property exception while
 * billingClient is null. A setup result of 0 leads to querySkuDetailsAsync, whose results
 * SkuDetailsStoreTask writes into skuDetailsMap. Purchase updates go to PurchaseVerifyTask, which
 * consumes the matching in-app products and reports them to purchaseListener. All state is static,
 * so every caller shares the same client, cache and record of reported orders.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.ArrayMap;

import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.google.android.gms.internal.play_billing.zza;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class GooglePlayBillingManager implements PurchasesUpdatedListener,
        BillingClientStateListener {
  /**
   * This single object is passed to BillingClientImpl and BillingConnection as the listener, and
   * its synchronized blocks lock on it.
   */
  public static final GooglePlayBillingManager instance = new GooglePlayBillingManager();
  public static BillingClient billingClient;
  /**
   * While this is null, verification still consumes purchases but reports nothing.
   */
  public static PurchaseListener purchaseListener;
  /**
   * SkuDetailsStoreTask fills this map, keyed by each entry's c(); entries are only ever added or
   * replaced.
   */
  public static ArrayMap<String, SkuDetails> skuDetailsMap = new ArrayMap<>();
  /**
   * PurchaseVerifyTask checks a() against this list before each callback, so a purchase delivered
   * twice is reported once; entries are only ever added.
   */
  public static ArrayList<String> consumedOrderIds = new ArrayList<>();

  /**
   * These are the only ids queried and consumed; BuyHeartOrderTask parses the number between
   * "like_" and "_id", e.g. 1000 from like_1000_id.
   */
  public static final ArrayList<String> inAppSkuIds = AppUtils.arrayListOf(
      new String[]{"like_100_id", "like_300_id", "like_1000_id", "like_5000_id"});

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    // Only 0, 7 and -1 are handled; any other value leaves the update without a response.
    switch (billingResult.a) {
      case 0:
        // A null list does nothing; otherwise the list is copied into a set and verified on its
        // own job and scope, off this callback.
        if (purchases != null) {
          Set<Purchase> purchasesSet = CollectionUtils.toSet(purchases);
          CompletableJobHandle job = JobFactory.newJob(null, 1, null);
          TaskDispatcher dispatcher = Dispatchers.b;
          AppUtils.launch(AppUtils.coroutineScope(
                  CoroutineContextBase.Element.Defaults.plus((JobBase) job, dispatcher)),
              null, null, new PurchaseVerifyTask(purchasesSet, null), 3, null);
        }
        break;
      // Re-reads the list from billingClient.b("inapp") and hands it to verifyPurchases; this case
      // always returns or throws inside the lock, so it never falls through to -1.
      case 7:
        synchronized (this) {
          Set<Purchase> result = new HashSet<>();
          BillingClient billingClient = GooglePlayBillingManager.billingClient;
          if (billingClient != null) {
            Purchase.a a = billingClient.b("inapp");
            Intrinsics.checkNotNullExpressionValue(a, "billingClient.queryPurch…lingClient.SkuType.INAPP)");
            List<Purchase> ownedPurchases = a.a;
            if (ownedPurchases != null) {
              result.addAll(ownedPurchases);
              Intrinsics.checkNotNullExpressionValue(ownedPurchases, "this");
              for (Purchase purchase : ownedPurchases) {
                Intrinsics.checkNotNullExpressionValue(purchase, "it");
                purchase.c();
                purchase.a();
                purchase.b();
                purchase.c.optLong("purchaseTime");
              }
            }
            verifyPurchases(result);
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
          }
        }
      // connectBillingService returns false at once if billingClient.a() is already true.
      case -1:
        this.connectBillingService();
        break;
    }
  }

  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    // Any non-zero result ends here, so no SKU query runs after a failed setup; the null listener
    // means only SkuDetailsCallbackWrapper sees the query result.
    if (billingResult.a != 0) {
      return;
    }
    querySkuDetailsAsync("inapp", null);
  }

  @Override
  public void onBillingServiceDisconnected() {
    // Reconnects at once on every disconnect, with no delay and no limit on attempts.
    this.connectBillingService();
  }

  /**
   * Returns false only when billingClient.a() is true; otherwise it returns true whether binding
   * started or failed early. Early outcomes go straight to onBillingSetupFinished, while a
   * successful bind returns without calling it.
   */
  public final boolean connectBillingService() {
    BillingClient billingClient = GooglePlayBillingManager.billingClient;
    if (billingClient == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    if (billingClient.a()) {
      return false;
    }
    BillingClient billingClient2 = GooglePlayBillingManager.billingClient;
    if (billingClient2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("billingClient");
      throw null;
    }
    BillingClientImpl client = (BillingClientImpl) billingClient2;
    BillingResult result;
    if (client.a()) {
      zza.zza("BillingClient", "Service connection is valid. No need to re-initialize.");
      result = BillingResults.OK;
    } else {
      // The log messages mark 1 as connecting and 3 as closed; the state is set to 1 before
      // binding and put back to 0 if no bind happens.
      int state = client.a;
      if (state == 1) {
        zza.zzb("BillingClient", "Client is already in the process of connecting to billing service.");
        result = BillingResults.ALREADY_CONNECTING;
      } else if (state == 3) {
        zza.zzb("BillingClient",
            "Client was already closed and can't be reused. Please create another instance.");
        result = BillingResults.SERVICE_DISCONNECTED;
      } else {
        client.a = 1;
        PurchaseUpdateBroadcastManager broadcastManager = client.d;
        PurchaseUpdateReceiver receiver = broadcastManager.receiver;
        Context context = broadcastManager.context;
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        // The registered flag makes the receiver register once across repeated connection
        // attempts.
        if (!receiver.registered) {
          context.registerReceiver(receiver.manager.receiver, filter);
          receiver.registered = true;
        }
        zza.zza("BillingClient", "Starting in-app billing setup.");
        client.h = new BillingConnection(client, this);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // Only the first resolved service is tried, and only if it belongs to com.android.vending
        // and has a class name.
        List<ResolveInfo> services = client.f.getPackageManager().queryIntentServices(intent, 0);
        if (services != null && !services.isEmpty()) {
          ServiceInfo serviceInfo = services.get(0).serviceInfo;
          if (serviceInfo != null) {
            String packageName = serviceInfo.packageName;
            String className = serviceInfo.name;
            String message;
            if ("com.android.vending".equals(packageName) && className != null) {
              ComponentName component = new ComponentName(packageName, className);
              Intent bindIntent = new Intent(intent);
              bindIntent.setComponent(component);
              bindIntent.putExtra("playBillingLibraryVersion", client.b);
              // A false bind falls through to the blocked-connection message and the unavailable
              // result below.
              if (client.f.bindService(bindIntent, client.h, 1)) {
                zza.zza("BillingClient", "Service was bonded successfully.");
                return true;
              }
              message = "Connection to Billing service is blocked.";
            } else {
              message = "The device doesn't have valid Play Store.";
            }
            zza.zzb("BillingClient", message);
          }
        }
        // Every path that did not bind, including an empty service list, resets the state to 0, so
        // a later call takes this branch again instead of the already-connecting one.
        client.a = 0;
        zza.zza("BillingClient", "Billing service unavailable on device.");
        result = BillingResults.BILLING_UNAVAILABLE;
      }
    }
    onBillingSetupFinished(result);
    return true;
  }

  /**
   * Requests details for every id in inAppSkuIds under the type given in skuID
   * (onBillingSetupFinished passes "inapp"), while holding this object's lock. The ids are copied
   * into a new list before the request. listener may be null; SkuDetailsCallbackWrapper caches the
   * details and then forwards to it.
   */
  public final void querySkuDetailsAsync(final String skuID, final PurchasesUpdatedListener2 listener) {
    synchronized (this) {
      Intrinsics.checkNotNullParameter(skuID, "skuType");
      ArrayList skuList = inAppSkuIds;
      List<String> skuIdList = new ArrayList(skuList);

      if (billingClient != null) {
        SkuDetailsParams params = new SkuDetailsParams();
        params.a = skuID;
        params.b = skuIdList;

        billingClient.c(params, new SkuDetailsCallbackWrapper(listener));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
      }
    }
  }

  /**
   * Builds billingClient once from MyApp's context, throwing IllegalArgumentException if that
   * context is null; later calls reuse the client and only reconnect. Exceptions from connecting
   * are dropped, so callers do not see them here.
   */
  public final void initialize() {
    if (billingClient == null) {
      Context context = MyApp.getAppContext();
      if (context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      }
      BillingClientImpl client = new BillingClientImpl(null, context, this);
      Intrinsics.checkNotNullExpressionValue(client, "BillingClient\n          \u2026\n                .build()");
      billingClient = client;
    }

    try {
      this.connectBillingService();
    } catch (Exception e) {
      // connection failures are ignored here
    }
  }

  /**
   * Runs PurchaseVerifyTask on a new job and scope and returns the launched job's handle.
   */
  public final JobHandle verifyPurchases(Set<? extends Purchase> purchases) {
    CompletableJobHandle job = JobFactory.newJob(null, 1, null);
    TaskDispatcher dispatcher = Dispatchers.b;
    return AppUtils.launch(AppUtils.coroutineScope(
            CoroutineContextBase.Element.Defaults.plus((JobBase) job, dispatcher)),
        null, null, new PurchaseVerifyTask(purchases, null), 3, null);
  }

  /**
   * onPurchaseVerified runs once per new a() value, after MainActivity.savePurchase; onNoPurchases
   * runs when a pass ends with no matching in-app purchase.
   */
  public interface PurchaseListener {
    void onPurchaseVerified(String token, String sku, String orderId);

    void onNoPurchases();
  }
}
