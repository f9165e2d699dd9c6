/*
 * Shows four in-app products with their prices, starts a Google Play purchase for the tapped one,
 * and credits rewarded-ad views. Setup fills the price labels from locally cached strings. Each
 * resume then queries product details in the background, and SkuQueryListener hands the result to
 * onSkuDetailsLoaded on the main thread, which refreshes skuDetailsMap, caches the prices and
 * computes the discount labels. A buy tap goes through purchaseSku, which needs the chosen product
 * in skuDetailsMap, registers a PurchaseCallback on GooglePlayBillingManager and builds the buy
 * request. A verified purchase goes to verifyPurchase on a background coroutine, and isQuerying
 * keeps product queries from overlapping.
 */
package com.fast.like.followers.instagram.analysis.ui.fragment

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.ProxyBillingActivity
import com.fast.like.followers.instagram.analysis.R
import com.fast.like.followers.instagram.analysis.base.BaseFragment
import com.fast.like.followers.instagram.analysis.base.MyApp
import com.fast.like.followers.instagram.analysis.databinding.FragmentShopBinding
import com.fast.like.followers.instagram.analysis.db.WatchAdDB
import com.fast.like.followers.instagram.analysis.ui.activity.HeartListActivity
import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutNavigator
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils
import com.fast.like.followers.instagram.analysis.utils.ui.view.BillingStatus
import com.fast.like.followers.instagram.analysis.utils.ui.view.BillingStatuses
import com.fast.like.followers.instagram.analysis.utils.ui.view.BuyCallable
import com.fast.like.followers.instagram.analysis.utils.ui.view.ExtraParamsBuyCallable
import com.fast.like.followers.instagram.analysis.utils.ui.view.GooglePlayBillingManager
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoadingDialog
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAds
import com.fast.like.followers.instagram.analysis.utils.ui.view.PurchaseFlowParams
import com.fast.like.followers.instagram.analysis.utils.ui.view.PurchaseRefreshCoroutine
import com.fast.like.followers.instagram.analysis.utils.ui.view.PurchasesUpdatedListener2
import com.fast.like.followers.instagram.analysis.utils.ui.view.ReplaceSkuBuyCallable
import com.fast.like.followers.instagram.analysis.utils.ui.view.ShopFragmentHelper
import com.fast.like.followers.instagram.analysis.utils.ui.view.ShopItemTextUpdater
import com.fast.like.followers.instagram.analysis.utils.ui.view.ShopPurchaseCoroutine
import com.fast.like.followers.instagram.analysis.utils.ui.view.SkuInfo
import com.fast.like.followers.instagram.analysis.utils.ui.view.StoreBillingClientImpl
import com.fast.like.followers.instagram.analysis.utils.ui.view.TextBuilder
import com.fast.like.followers.instagram.analysis.utils.ui.view.ViewEffects
import com.fast.like.followers.instagram.analysis.utils.ui.view.WatchAdHelper
import com.fast.like.followers.instagram.analysis.utils.ui.view.WatchAdTimeCoroutine
import com.fast.like.followers.instagram.analysis.utils.ui.view.getBoolean
import com.fast.like.followers.instagram.analysis.utils.ui.view.getString
import com.fast.like.followers.instagram.analysis.utils.ui.view.isFastClick
import com.fast.like.followers.instagram.analysis.utils.ui.view.launch
import com.fast.like.followers.instagram.analysis.utils.ui.view.putString
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.play_billing.zza
import org.json.JSONException
import org.json.JSONObject
import org.litepal.LitePal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class ShopFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set true by getCommodityInfo before a query starts and cleared by SkuQueryListener when any
     * response arrives; while it is true, further query requests are ignored.
     */
    var isQuerying = false
    /**
     * Index-aligned with priceViews and the buy buttons: position 0 is buy_100, 1 is buy_300, 2 is
     * buy_1000 and 3 is buy_5000. Replaced from GooglePlayBillingManager in initData and again
     * after each successful query.
     */
    var skuIds: List<String> = ArrayList()
    /**
     * Order matters: filled in initData in the same order as the positions onClick passes, so the
     * i-th label shows the price of skuIds[i].
     */
    var priceViews: ArrayList<View> = ArrayList()
    /**
     * Empty until the first successful query. purchaseSku treats a product missing from it as not
     * yet loaded: it shows a toast and queries again.
     */
    var skuDetailsMap: ArrayMap<String, SkuInfo> = ArrayMap()
    var rewardedAd: RewardedAd? = null
    val maxWatchCount = 2
    var ratio = 0.0
    /**
     * Cleared by the loading dialog's dismiss listener.
     */
    var canShowLoading = true
    lateinit var mViewBinding: FragmentShopBinding
    /**
     * Created in a posted runnable in initData, so it can still be uninitialized when a reward
     * arrives; onRewarded checks isInitialized before using it.
     */
    lateinit var mLoadingDialog: LoadingDialog

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding {
        // The binding is kept in mViewBinding because every later method reaches the views through
        // it.
        mViewBinding = FragmentShopBinding.inflate(inflater, container, false)
        return mViewBinding
    }

    /**
     * Wires the click handlers, shows cached prices, sets up the loading dialog once the view is
     * attached, and starts the watched-ad count load.
     */
    override fun initData() {
        mViewBinding.watchAdBtn.setOnClickListener(this)
        mViewBinding.buy100.setOnClickListener(this)
        mViewBinding.buy300.setOnClickListener(this)
        mViewBinding.buy1000.setOnClickListener(this)
        mViewBinding.buy5000.setOnClickListener(this)
        mViewBinding.heartListBtn.setOnClickListener(this)
        priceViews.add(mViewBinding.price100)
        priceViews.add(mViewBinding.price300)
        priceViews.add(mViewBinding.price1000)
        priceViews.add(mViewBinding.price5000)

        // The loop below indexes priceViews by the same position, so it relies on skuIds being in
        // button order.
        skuIds = GooglePlayBillingManager.inAppSkuIds
        // 先显示本地缓存的价格
        for (i in skuIds.indices) {
            val priceCache = getString(
                MyApp.appContext,
                skuIds[i],
                ""
            )
            // An empty cache, meaning no query has succeeded before, leaves the layout's own text.
            // The inequality check skips setting text that already matches.
            if (!TextUtils.isEmpty(priceCache)) {
                if ((priceViews[i] as TextView).text != priceCache)
                (priceViews[i] as TextView).text = priceCache
            }
        }
        ViewEffects.applyRipple(
            mViewBinding.watchAdBtn,
            mViewBinding.buy100,
            mViewBinding.buy300,
            mViewBinding.buy1000,
            mViewBinding.buy5000,
            mViewBinding.heartListBtn
        )
        // Posting defers dialog creation until the view is laid out. The isAdded check skips it if
        // the fragment has been detached by then, because requireContext would throw.
        mViewBinding.heartListBtn.post {
            if (!isAdded) return@post
            mLoadingDialog = LoadingDialog.create(requireContext(), true)
            mLoadingDialog.setOnDismissListener { dialog: DialogInterface? -> canShowLoading = false }
        }
        // This starts the same coroutine as loadWatchAdCount, on the background dispatcher.
        launch(AppScopes, Dispatchers.IO, block = WatchAdTimeCoroutine(this, null))
    }

    /**
     * The four buy buttons map to positions 0 to 3 in skuIds. A tap for which isFastClick(100)
     * returns true is dropped, so repeated quick taps do not start several purchase flows.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.watch_ad_btn -> WatchAdHelper.showRewarded(requireContext(), object : WatchAdHelper.WatchAdListener {
                override fun onRewarded() {
                    // The reward callback can arrive after the fragment has left its activity; it
                    // then returns before showing the dialog or crediting the view.
                    if (activity == null) return
                    if (this@ShopFragment::mLoadingDialog.isInitialized) mLoadingDialog.show()
                    creditWatchedAd()
                    // IS_NEW_USER reads as true when it was never stored, so a first-time user is
                    // also shown the guide after the reward.
                    if (getBoolean(
                            MyApp.appContext,
                            "IS_NEW_USER",
                            true
                        )
                    ) {
                        AboutNavigator.showGuide()
                    }
                }
            })
            R.id.heart_list_btn -> activity?.let {
                it.startActivity(
                    Intent(
                        it,
                        HeartListActivity::class.java
                    )
                )
            }
            R.id.buy_100 -> {
                if (isFastClick(100)) return
                purchaseSku(0)
            }
            R.id.buy_300 -> {
                if (isFastClick(100)) return
                purchaseSku(1)
            }
            R.id.buy_1000 -> {
                if (isFastClick(100)) return
                purchaseSku(2)
            }
            R.id.buy_5000 -> {
                if (isFastClick(100)) return
                purchaseSku(3)
            }
        }
    }

    /**
     * Starts a purchase for skuIds[position]. Each check that fails either shows a toast or
     * reports a BillingStatus to the billing client's purchases listener, instead of throwing to
     * the caller.
     */
    fun purchaseSku(position: Int) {
        if (!AppUtils.isNetworkAvailable(MyApp.appContext)) {
            Toast.makeText(
                MyApp.appContext,
                getString(R.string.purchase_failed_please_try_again),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // An empty id list means no product data has loaded yet, so a new query is started after
        // the toast.
        if (skuIds.isEmpty()) {
            Toast.makeText(
                MyApp.appContext,
                getString(R.string.purchase_failed_please_try_again),
                Toast.LENGTH_SHORT
            ).show()
            getCommodityInfo()
            return
        }
        // position must be below skuIds.size; onClick only passes 0 to 3.
        val sku = skuIds[position]
        val activity: FragmentActivity? = activity
        if (activity != null) {
            // When details are missing, the else branch at the end shows a toast and queries
            // again.
            val skuDetails: SkuInfo? = skuDetailsMap[sku]
            if (skuDetails != null) {
                val purchaseListener = PurchaseCallback(activity, this, sku)
                // Earlier consumed order ids are cleared and this purchase's listener is
                // registered before the flow starts, so the result of this purchase reaches the
                // callback built for this sku.
                GooglePlayBillingManager.consumedOrderIds.clear()
                GooglePlayBillingManager.purchaseListener = purchaseListener

                // 校验商品并构建购买参数
                val skuList = ArrayList<SkuInfo>()
                skuList.add(skuDetails)
                if (skuList.isEmpty()) {
                    throw IllegalArgumentException("SkuDetails must be provided.")
                }
                for (item in skuList) {
                    if (item == null) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                }
                if (skuList.size > 1) {
                    val firstItem = skuList[0]
                    val itemType = firstItem.type
                    for (item in skuList) {
                        if (itemType != item.type) {
                            throw IllegalArgumentException("SKUs should have the same type.")
                        }
                    }
                    val itemPackage = firstItem.packageName
                    for (item in skuList) {
                        if (itemPackage != item.packageName) {
                            throw IllegalArgumentException("All SKUs must have the same package name.")
                        }
                    }
                }
                // Only hasPackageName can be true in these parameters; oldSku is null,
                // prorationMode is 0 and the VR flag is false. The extra-params support check
                // below therefore depends only on whether the product has a package name.
                val params = PurchaseFlowParams()
                params.hasPackageName = skuList[0].packageName.isNotEmpty()
                params.accountId = null
                params.profileId = null
                params.oldSku = null
                params.oldSkuToken = null
                params.prorationMode = 0
                params.skuDetailsList = skuList
                params.vrPurchaseFlow = false

                // 启动 Google Play 购买流程，失败时通过监听器回传结果
                val client = GooglePlayBillingManager.billingClient as StoreBillingClientImpl
                val result: BillingStatus
                // When the client is not ready, serviceDisconnected is reported through the
                // listener call at the end of the method.
                if (!client.isReady()) {
                    result = BillingStatuses.serviceDisconnected
                } else {
                    val flowSkus = ArrayList<SkuInfo>()
                    flowSkus.addAll(params.skuDetailsList)
                    val firstSku = flowSkus[0]
                    val skuType = firstSku.type
                    // Subscription products need subscription support on the client; without it,
                    // subscriptionsNotSupported is reported.
                    if (skuType == "subs" && !client.subscriptionsSupported) {
                        zza.zzb("BillingClient", "Current client doesn't support subscriptions.")
                        result = BillingStatuses.subscriptionsNotSupported
                    } else {
                        val oldSku = params.oldSku
                        if (oldSku != null && !client.subscriptionUpdateSupported) {
                            zza.zzb("BillingClient", "Current client doesn't support subscriptions update.")
                            result = BillingStatuses.subscriptionUpdateNotSupported
                        } else if ((params.vrPurchaseFlow || params.accountId != null || params.profileId != null
                                    || params.prorationMode != 0 || params.hasPackageName)
                            && !client.extraParamsSupported
                        ) {
                            zza.zzb("BillingClient", "Current client doesn't support extra params for buy intent.")
                            result = BillingStatuses.extraParamsNotSupported
                        } else if (flowSkus.size <= 1 || client.multiItemSupported) {
                            // Joins each product's toString with ", "; for two products A and B
                            // the result is "A, B". It is used only in log messages.
                            var skusText = ""
                            for (index in flowSkus.indices) {
                                val prefix = skusText
                                val part = flowSkus[index].toString()
                                skusText = TextBuilder.concat(StringBuilder(prefix.length + part.length), prefix, part)
                                if (index < flowSkus.size - 1) {
                                    skusText = "$skusText, "
                                }
                            }
                            zza.zza("BillingClient", "Constructing buy intent for $skusText, item type: $skuType")
                            val callable: Callable<*>
                            // With extra-params support, a Bundle carrying per-product tokens and
                            // offer data goes to ExtraParamsBuyCallable. Without it,
                            // ReplaceSkuBuyCallable is used when oldSku is set and BuyCallable
                            // otherwise.
                            if (client.extraParamsSupported) {
                                val bundle = zza.zzg(
                                    params,
                                    client.iabV9Supported,
                                    client.pendingPurchasesEnabled,
                                    client.libraryVersion
                                )
                                val skuDetailsTokens = ArrayList<String>()
                                val offerIdTokens = ArrayList<String>()
                                val offerIds = ArrayList<String>()
                                val offerTypes = ArrayList<Int>()
                                var hasOfferIdToken = false
                                var hasOfferId = false
                                var hasOfferType = false
                                // Each product adds one entry to each offer list, even an empty
                                // one, so the lists stay index-aligned with flowSkus. A JSON parse
                                // failure leaves that product's offer id token empty. Each has
                                // flag turns true once any product has a non-empty value, or a
                                // non-zero type, and only then is that list attached.
                                for (item in flowSkus) {
                                    if (item.jsonObject.optString("skuDetailsToken").isNotEmpty()) {
                                        skuDetailsTokens.add(item.jsonObject.optString("skuDetailsToken"))
                                    }
                                    var offerIdToken = ""
                                    try {
                                        offerIdToken = JSONObject(item.originalJson).optString("offer_id_token")
                                    } catch (e: JSONException) {
                                    }
                                    val offerId = item.jsonObject.optString("offer_id")
                                    val offerType = item.jsonObject.optInt("offer_type")
                                    offerIdTokens.add(offerIdToken)
                                    hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                    offerIds.add(offerId)
                                    hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                    offerTypes.add(offerType)
                                    hasOfferType = hasOfferType or (offerType != 0)
                                }
                                if (skuDetailsTokens.isNotEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                }
                                // Offer id tokens need multi-item support; without it,
                                // offerIdTokenNotSupported is reported and the method ends without
                                // launching a purchase.
                                if (hasOfferIdToken) {
                                    if (!client.multiItemSupported) {
                                        client.broadcastManager.receiver.listener.onPurchasesUpdated(
                                            BillingStatuses.offerIdTokenNotSupported,
                                            null
                                        )
                                        return
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                }
                                if (hasOfferId) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                }
                                if (hasOfferType) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                }
                                // hasSkuPackage decides whether API version 15 can be chosen
                                // below.
                                val hasSkuPackage: Boolean
                                if (!TextUtils.isEmpty(firstSku.packageName)) {
                                    bundle.putString("skuPackageName", firstSku.packageName)
                                    hasSkuPackage = true
                                } else {
                                    hasSkuPackage = false
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null)
                                }
                                // The first product is the main item of the request and the rest
                                // go by sku id in additionalSkus; with three products,
                                // additionalSkus holds the second and third ids.
                                if (flowSkus.size > 1) {
                                    val additionalSkus = ArrayList<String>(flowSkus.size - 1)
                                    for (index in 1 until flowSkus.size) {
                                        additionalSkus.add(flowSkus[index].sku)
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                }
                                // PROXY_PACKAGE is read from the intent that launched the hosting
                                // activity. Its version name is looked up, and "package not found"
                                // is sent when the package is not installed.
                                if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                                    bundle.putString("proxyPackage", proxyPackage)
                                    try {
                                        bundle.putString(
                                            "proxyPackageVersion",
                                            client.applicationContext.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        bundle.putString("proxyPackageVersion", "package not found")
                                    }
                                }
                                // Picks the highest version the client allows: 15 needs v15
                                // support and a product package name, then 9 with v9 support, then
                                // 7 for a VR flow, else 6. For example, a client with v9 but not
                                // v15 support gets 9 even when the product has a package name.
                                val apiVersion = if (client.iabV15Supported && hasSkuPackage) 15
                                else if (client.iabV9Supported) 9
                                else if (params.vrPurchaseFlow) 7
                                else 6
                                callable = ExtraParamsBuyCallable(client, apiVersion, firstSku, skuType, params, bundle)
                            } else {
                                callable = if (oldSku != null) ReplaceSkuBuyCallable(client, params, firstSku)
                                else BuyCallable(client, firstSku, skuType)
                            }
                            // The request runs on the client's executor, and this thread waits up
                            // to 5000 ms for the reply bundle. A timeout or cancellation is
                            // reported as timeout, and any other exception as serviceDisconnected.
                            val future = client.executeAsync(callable, 5000L, null)
                            try {
                                val bundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                val responseCode = zza.zzd(bundle, "BillingClient")
                                val debugMessage = zza.zze(bundle, "BillingClient")
                                // A non-zero response code is a failure; it is reported with its
                                // code and debug message, and no purchase screen is started.
                                if (responseCode != 0) {
                                    zza.zzb("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                    val failure = BillingStatus()
                                    failure.responseCode = responseCode
                                    failure.debugMessage = debugMessage
                                    client.broadcastManager.receiver.listener.onPurchasesUpdated(failure, null)
                                    return
                                }
                                // On success, the PendingIntent from BUY_INTENT is handed to
                                // ProxyBillingActivity, started from this activity. The purchase
                                // outcome arrives later through the registered listener.
                                val intent = Intent(activity, ProxyBillingActivity::class.java)
                                intent.putExtra("BUY_INTENT", bundle?.getParcelable<PendingIntent>("BUY_INTENT"))
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                if (e is TimeoutException || e is CancellationException) {
                                    zza.zzb(
                                        "BillingClient",
                                        "Time out while launching billing flow: ; for sku: $skusText; try to reconnect"
                                    )
                                    client.broadcastManager.receiver.listener.onPurchasesUpdated(
                                        BillingStatuses.timeout,
                                        null
                                    )
                                } else {
                                    zza.zzb(
                                        "BillingClient",
                                        "Exception while launching billing flow: ; for sku: $skusText; try to reconnect"
                                    )
                                    client.broadcastManager.receiver.listener.onPurchasesUpdated(
                                        BillingStatuses.serviceDisconnected,
                                        null
                                    )
                                }
                            }
                            // Returning here skips the final listener call, because result is
                            // assigned only on the failure branches.
                            return
                        } else {
                            zza.zzb("BillingClient", "Current client doesn't support multi-item purchases.")
                            result = BillingStatuses.multiItemNotSupported
                        }
                    }
                }
                // Each branch that assigned a failure status reports it here, with no purchases.
                client.broadcastManager.receiver.listener.onPurchasesUpdated(result, null)
            } else {
                Toast.makeText(
                    MyApp.appContext,
                    activity.getString(R.string.purchase_failed_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
                getCommodityInfo()
            }
        }
    }

    /**
     * The lock covers only the launch call. ShopPurchaseCoroutine runs later on the IO dispatcher,
     * after the lock is released.
     */
    fun verifyPurchase(token: String, productId: String, orderNo: String) {
        synchronized(this) {
            launch(
                AppScopes,
                Dispatchers.IO,
                block = ShopPurchaseCoroutine(this, token, productId, orderNo, null)
            )
        }
    }

    /**
     * Registered on GooglePlayBillingManager by purchaseSku for one purchase; moves the billing
     * results onto the UI thread of the given activity.
     */
    class PurchaseCallback(
        private val activity: FragmentActivity,
        private val fragment: ShopFragment,
        sku: String
    ) : GooglePlayBillingManager.PurchaseListener {
        override fun onPurchaseVerified(
            token: String,
            productId: String,
            orderNo: String
        ) {
            // Showing the dialog needs the fragment to be hosted in MainActivity; otherwise the
            // cast throws. Verification starts only after the dialog is shown on the UI thread.
            activity.runOnUiThread {
                (fragment.activity as MainActivity).mLoadingDialog?.show()
                fragment.verifyPurchase(
                    token,
                    productId,
                    orderNo
                )
            }
        }

        override fun onNoPurchases() {
            activity.runOnUiThread {
                Toast.makeText(
                    MyApp.appContext,
                    activity.getString(R.string.purchase_failed_please_try_again),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    class SkuQueryListener(private val fragment: ShopFragment) :
        PurchasesUpdatedListener2 {
        /**
         * Response code 0 posts the list to the main thread after 200 ms; any other code
         * re-initializes the billing manager instead. isQuerying is cleared in both cases, so the
         * next resume can query again.
         */
        override fun onSkuDetailsResponse(billingResult: BillingStatus, skuDetailsList: List<SkuInfo>?) {
            when (billingResult.responseCode) {
                0 -> Handler(Looper.getMainLooper()).postDelayed(
                    SkuListRunnable(
                        fragment,
                        skuDetailsList
                    ), 200
                )
                else -> GooglePlayBillingManager.instance.initialize()
            }
            fragment.isQuerying = false
        }

        class SkuListRunnable(
            private val fragment: ShopFragment,
            private val skuDetailsList: List<SkuInfo>?
        ) : Runnable {
            /**
             * Runs on the main looper, so onSkuDetailsLoaded can change views directly.
             */
            override fun run() {
                fragment.onSkuDetailsLoaded(skuDetailsList)
            }
        }
    }

    /**
     * A null list changes nothing. Otherwise it reads the manager's map and id list rather than
     * the passed list, refreshes each price label through ShopItemTextUpdater, and stores each
     * price string under its sku id, which initData shows on the next start.
     */
    fun onSkuDetailsLoaded(skuDetailsList: List<SkuInfo>?) {
        skuDetailsList?.let {
            skuDetailsMap = GooglePlayBillingManager.skuDetailsMap
            skuIds = GooglePlayBillingManager.inAppSkuIds
            if (skuDetailsMap.isNotEmpty()) {
                for (i in skuIds.indices) {
                    val price = skuDetailsMap[skuIds[i]]?.price
                    activity?.runOnUiThread(ShopItemTextUpdater(this, i))
                    if (price != null) putString(
                        MyApp.appContext,
                        skuIds[i],
                        price
                    )
                }
                // Reads the first four ids, so skuIds needs at least four entries. Each bundle's
                // price is compared with 3, 10 or 50 times the price of the first product.
                val price1 = skuDetailsMap[skuIds[0]]?.priceAmountMicros
                val price2 = skuDetailsMap[skuIds[1]]?.priceAmountMicros
                val price3 = skuDetailsMap[skuIds[2]]?.priceAmountMicros
                val price4 = skuDetailsMap[skuIds[3]]?.priceAmountMicros
                if (price1 != null && price2 != null && price3 != null && price4 != null) {
                    // With price1 = 990000 micros and price2 = 2490000, three units cost 2970000,
                    // so the discount is 480000 / 2970000 = 16.16%, shown as "16%".
                    mViewBinding.discount300.text = formatDiscount(3, price1, price2)
                    mViewBinding.discount1000.text = formatDiscount(10, price1, price3)
                    mViewBinding.discount5000.text = formatDiscount(50, price1, price4)
                    // The pills stay hidden until their discounts are known.
                    listOf(mViewBinding.discount300, mViewBinding.discount1000, mViewBinding.discount5000).forEach { it.visibility = View.VISIBLE }
                }
            }
        }
    }

    // 折扣 = x 份单价与套餐价之差占 x 份单价的百分比，四舍五入
    fun formatDiscount(x: Int, y1: Long, y2: Long): String {
        // x * y1 is computed as a Long before the division, which happens in Double. Rounding adds
        // one when the fraction is at least 0.5: 16.16 gives 16, and 42.5 gives 43. A bundle
        // dearer than x units gives a negative value, truncated toward zero; for example, -3.7
        // gives "-3%".
        val disc = 100.0 * (x * y1 - y2) / (x * y1)
        val decimal = disc - disc.toInt()
        var r = disc.toInt()
        if (decimal >= 0.5) r++
        return "$r%"
    }

    /**
     * Keeps one WatchAdDB row per day string (yyyy.MM.dd in the device's default time zone) and
     * per userId2. It loads the row when one exists, otherwise it creates one, then adds one to
     * watchNum and saves. The database work runs on the calling thread.
     */
    fun recordWatchAd() {
        val dataFormat = SimpleDateFormat("yyyy.MM.dd").format(Date())
        val localWatchAd: WatchAdDB
        val date = LitePal.where("dateFormat = ? and userId = ?", dataFormat, InstaApi.instance.userId2.toString())
            .find(WatchAdDB::class.java)
        // The same query is run a second time here to fetch the row that the first query found.
        localWatchAd = if (date.isNotEmpty()) LitePal.where(
                "dateFormat = ? and userId = ?",
                dataFormat,
                InstaApi.instance.userId2.toString()
            )
                    .findFirst(WatchAdDB::class.java)!!
        else {
            WatchAdDB().apply {
                userId = InstaApi.instance.userId2
                dateFormat = dataFormat
            }
        }
        // One more ad watched today; at maxWatchCount (2) the button is locked until the next day.
        localWatchAd.setWatchNum(localWatchAd.watchNum + 1)
        localWatchAd.save()
    }

    /**
     * Loads a native ad with adUnitsFourth, and ShopFragmentHelper(this) receives the load result;
     * the lock covers only starting the load.
     */
    fun creditWatchedAd() {
        synchronized(this) {
            NativeAds.load(
                MyApp.appContext,
                AdUnitIds.adUnitsFourth,
                ShopFragmentHelper(this)
            )
        }
    }

    fun refreshPurchases() {
        // Runs PurchaseRefreshCoroutine on the IO dispatcher without blocking the caller.
        launch(AppScopes, Dispatchers.IO, block = PurchaseRefreshCoroutine(this, null))
    }

    fun loadWatchAdCount() {
        launch(AppScopes, Dispatchers.IO, block = WatchAdTimeCoroutine(this, null))
    }

    /**
     * Starts a background query of "inapp" product details unless one is already running;
     * SkuQueryListener receives the response and clears isQuerying.
     */
    fun getCommodityInfo() {
        if (!isQuerying) {
            isQuerying = true
            launch(AppScopes, Dispatchers.IO) {
                GooglePlayBillingManager.instance.querySkuDetailsAsync(
                    "inapp",
                    SkuQueryListener(this@ShopFragment)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 延迟200毫秒执行 getCommodityInfo
        Handler(Looper.getMainLooper()).postDelayed(
            { getCommodityInfo() },
            200
        )

        // As in onRewarded, a missing IS_NEW_USER flag counts as a new user, so the guide can show
        // on each resume until the flag is stored as false.
        if (getBoolean(
                MyApp.appContext,
                "IS_NEW_USER",
                true
            )
        ) {
            AboutNavigator.showGuideOnResume()
        }
    }
}
