/*
 * Hosts the four-page main screen and its side drawer, and starts the background work that belongs
 * to them. initView relies on getBinding having filled both bindings; it wires the pager, top bar,
 * drawer and ads, then launches the coroutine classes of this package. In those classes, database
 * reads run on the IO dispatcher and pass their results to main-dispatcher coroutines that touch
 * views. A purchase moves through buyHeartSuccess, BuyHeartCoroutine, InstaApi.checkOrder,
 * BuyHeartCallback and startBuyHeart. State is shared through static fields, preference keys
 * stored with AppUtils and LitePal tables, and InstaApi calls back here through
 * ForceLogoutListener.
 */
package com.fast.like.followers.instagram.analysis.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.fast.like.followers.instagram.analysis.R;
import com.fast.like.followers.instagram.analysis.adapter.MainAdapter;
import com.fast.like.followers.instagram.analysis.base.BaseActivity;
import com.fast.like.followers.instagram.analysis.base.MyApp;
import com.fast.like.followers.instagram.analysis.databinding.ActivityMainBinding;
import com.fast.like.followers.instagram.analysis.databinding.LayoutDrawerStartBinding;
import com.fast.like.followers.instagram.analysis.db.PurchaseDB;
import com.fast.like.followers.instagram.analysis.db.UserDB;
import com.fast.like.followers.instagram.analysis.ui.dialog.ExitNativeAdDialog;
import com.fast.like.followers.instagram.analysis.ui.view.DrawerNativeADView;
import com.fast.like.followers.instagram.analysis.ui.view.MainNativeADView;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AboutNavigator;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ActivityStack;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AnalyticsTracker;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppContextHolder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppScopes;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.BillingClient;
import com.fast.like.followers.instagram.analysis.utils.ui.view.BuyHeartOrderTask;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CommonUtils;
import com.fast.like.followers.instagram.analysis.utils.ui.view.CookieRemovedCallback;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DialogAction;
import com.fast.like.followers.instagram.analysis.utils.ui.view.DismissDestroyListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Dispatchers;
import com.fast.like.followers.instagram.analysis.utils.ui.view.EarningsReportJob;
import com.fast.like.followers.instagram.analysis.utils.ui.view.EasterEggJob;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ExitAdCallback;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GooglePlayBillingManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GuideBuilder;
import com.fast.like.followers.instagram.analysis.utils.ui.view.GuidePage;
import com.fast.like.followers.instagram.analysis.utils.ui.view.HeartCountCoroutine;
import com.bumptech.glide.Glide;
import com.fast.like.followers.instagram.analysis.utils.ui.view.InstaApi;
import com.fast.like.followers.instagram.analysis.utils.ui.view.Intrinsics;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoadingDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LogoutDialogCoroutine;
import com.fast.like.followers.instagram.analysis.utils.ui.view.MaterialDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAdCallback;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAdLoader;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NativeAds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.NoOpAdCloseListener;
import com.fast.like.followers.instagram.analysis.utils.ui.view.PrivacyPolicyDialog;
import com.fast.like.followers.instagram.analysis.utils.ui.view.LoadBottomAdRunnable;
import com.fast.like.followers.instagram.analysis.utils.ui.view.ShowLoginRunnable;
import com.fast.like.followers.instagram.analysis.utils.ui.view.StatusBarUtils;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public final class MainActivity extends BaseActivity implements View.OnClickListener, InstaApi.ForceLogoutListener {

    /**
     * Both counters are read by OnDestroyCoroutine, which reports earnedHeartCount divided by
     * totalHeartCount for a new user.
     */
    public static int totalHeartCount;
    public static int earnedHeartCount;

    public ActivityMainBinding mBinding;
    public LayoutDrawerStartBinding mDrawerStartBinding;
    public MainAdapter mMainAdapter;
    public ArrayList<String> mTitleText;

    /**
     * Built in initView; onBackPressed shows it instead of leaving, and onDestroy destroys its
     * native ad.
     */
    public ExitNativeAdDialog exitAdDialog;

    /**
     * easterEggArmed gates the ten-tap title job and is cleared when the job fires, so the job
     * runs at most once per activity instance; easterEggTaps counts toward 10 and is reset when it
     * fires.
     */
    public boolean easterEggArmed = true;
    public int easterEggTaps = 0;

    public LoadingDialog mLoadingDialog;

    /**
     * Set by goToShop so that the page switch it causes is not counted toward the interstitial
     * counter; onPageSelected clears it after skipping one change.
     */
    public boolean ignoreTabChange = false;
    /**
     * Drawer native ad. While it is null, opening the drawer hides the ad container; onDestroy
     * destroys it when it is set.
     */
    public UnifiedNativeAd nativeAd;
    /** The login prompt ShowLoginRunnable shows, so only one is on screen at a time. */
    public AlertDialog loginPrompt;

    /**
     * Preference key for the first-start flag that InitViewCoroutine reads and sets.
     */
    public final String firstUseKey = "THE_FIRST_USE_APP";

    /**
     * Inflates the main layout and binds the drawer layout from the same root view, so both
     * bindings share one view tree that the rest of the class uses.
     */
    @Override
    public ViewBinding getBinding() {
        mBinding = ActivityMainBinding.inflate(getLayoutInflater());
        mDrawerStartBinding = LayoutDrawerStartBinding.bind(mBinding.getRoot());
        return mBinding;
    }

    public boolean tabsReady = true;
    /**
     * Status-bar style last applied by updateTopBar: heartTab (1) for the coloured style and 0 for
     * the white style. Its starting value of -1 matches neither, so the first call always applies
     * a style.
     */
    public int lastHeartTab = -1;

    public final int heartTab = 1;
    public int maxTabs = 3;

    public static List<? extends Class<?>> excludedActivities
            = AppUtils.singletonList(HeartListActivity.class);
    public static List<? extends AdIds> adIds = AppUtils.toList(
            new AdIds[]{AdUnitIds.adUnitsSecond, AdUnitIds.adUnitsSeventh}
    );

    /**
     * Last step of the purchase chain. BuyHeartCallback calls it with the checkOrder outcome, and
     * BuyHeartOrderTask carries on with the activity and purchase details on the main dispatcher.
     * It is static, so the callback needs only the activity reference it carries.
     */
    public static final void startBuyHeart(MainActivity activity, boolean success, boolean showDialog, long duration, String token, String productId, String orderNo) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null,
                new BuyHeartOrderTask(activity, success, productId, orderNo, showDialog, duration, token, null), 2, null);
    }

    // Clears the stored session and restarts from the splash screen.
    public static final void resetLogin(FragmentActivity activity, boolean clearCookies) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Clearing the forced-logout flag first keeps onResume of a later MainActivity from
        // prompting for login again.
        InstaApi.forceLogout = false;
        // Overwrites the stored user id and cookie rather than removing the keys.
        AppUtils.putLong(MyApp.getAppContext(), "USER_ID", 0L);
        AppUtils.putString(MyApp.getAppContext(), "Cookie", "");
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("RESET_COOKIE", true);
        // When there are cookies to clear, starting the splash screen is left to
        // CookieRemovedCallback, which receives the activity and the intent; this method then
        // returns without calling finishAll itself.
        if (clearCookies && CookieManager.getInstance().hasCookies()) {
            CookieManager.getInstance().removeAllCookies(new CookieRemovedCallback<>(activity, intent));
            return;
        }
        // ActivityStack.finishAll runs only after the splash screen has been requested.
        activity.startActivity(intent);
        ActivityStack.finishAll();
    }

    /**
     * Reporting runs in EarningsReportJob on the IO dispatcher; the call returns at once and hands
     * nothing back.
     */
    public static void updateEarnings(double coins, int counter) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new EarningsReportJob(counter, coins, null), 2, null);
    }

    /**
     * Called by InstaApi, which holds this activity as forceLogoutListener from initView until
     * onDestroy. The flag is set before the state check, so even when this activity is finishing
     * or restricted, onResume of a later MainActivity still shows the prompt. runOnUiThread lets
     * the call arrive from any thread.
     */
    @Override
    public void onForceLogoutListener() {
        InstaApi.forceLogout = true;
        if (!this.isFinishing() && !this.isRestricted()) {
            this.runOnUiThread((Runnable) (new ShowLoginRunnable(this)));
        }

    }

    @Override
    public void initView() {
        AdManager.getInstance().loadAd(this, CommonUtils.adConfigIds, null);
        // The two context holders are filled only if they are still empty, so the coroutines
        // launched below can use MyApp.getAppContext().
        if (MyApp.getAppContext() == null) {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            MyApp.appContext = applicationContext;
        }
        if (AppContextHolder.context == null) {
            AppContextHolder.context = getApplicationContext();
        }
        // MarkNewUserCoroutine stamps START_USE_TIME while IS_NEW_USER is still set.
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new MarkNewUserCoroutine(null), 2, null);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setColoredStatusBar(this);

        // The index in this list is the page position; updateTopBar reads the title from it, so
        // there must be an entry for every page.
        mTitleText = AppUtils.toArrayList(new String[]{
                getString(R.string.exchange_likes), getString(R.string.earn_heart), getString(R.string.task), getString(R.string.shop)}
        );
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        mMainAdapter = new MainAdapter(this, manager);

        mBinding.viewPager.setAdapter(mMainAdapter);
        // A limit of 3 keeps up to three pages alive on each side of the current one, so with four
        // pages none is torn down when switching.
        mBinding.viewPager.setOffscreenPageLimit(3);

        // Each tab gets a custom view whose text and icon come from the adapter's titles and
        // iconResIds at the same index, so both lists need at least getTabCount entries.
        for (int i = 0, len = mBinding.tabLayout.getTabCount(); i < len; i += 1) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                MainAdapter adapter = mMainAdapter;
                View tabView = LayoutInflater.from(adapter.mainActivity).inflate(R.layout.item_tab_main, null);
                TextView tabTv = (TextView) tabView.findViewById(R.id.tab_tv);
                ImageView tabIcon = (ImageView) tabView.findViewById(R.id.tab_icon);
                tabTv.setText(adapter.titles.get(i));
                tabIcon.setImageResource(adapter.iconResIds.get(i));
                tab.setCustomView(tabView);
            }
        }

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Page 0 gets a light grey drawer background; every other page gets white.
                mBinding.drawerLayout.setBackgroundColor(
                        Color.parseColor(0 == position ? "#F7F7F7" : "#FFFFFF")
                );
                updateTopBar(position);

                // The counter is stored, so it survives restarts until OnDestroyCoroutine resets
                // it to 0. For example, a stored 5 becomes 6, and 6 % 3 == 0 loads the
                // interstitial; 6 becomes 7 and nothing loads.
                if (!ignoreTabChange) {
                    long num = AppUtils.getLong(MyApp.getAppContext(), "TAB_CHANGE_NUM", 0L);
                    num = num + 1L;
                    AppUtils.putLong(MyApp.getAppContext(), "TAB_CHANGE_NUM", num);
                    // An interstitial is shown on every third tab change.
                    if (num % 3L == 0L) {
                        AdIds tabAdIds = AdUnitIds.adUnitsSecond;
                        AdManager.getInstance().loadAd(MainActivity.this, tabAdIds, new NoOpAdCloseListener());
                    }
                } else {
                    // A change caused by goToShop is skipped once; clearing the flag makes the
                    // next change count again.
                    ignoreTabChange = false;
                }
                // The bottom ad shows only on pages 0 and 1.
                mBinding.bottomAd.setVisibility(0 != position && 1 != position ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrolled(
                    final int position,
                    final float positionOffset,
                    final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });
        // The listener is already attached, so moving to page 1 here also runs onPageSelected and
        // counts as one tab change. The explicit updateTopBar call after it styles the same page
        // again.
        mBinding.viewPager.setCurrentItem(1);
        updateTopBar(mBinding.viewPager.getCurrentItem());
        mBinding.topView.drawerBtn.setOnClickListener(this);
        mBinding.topView.helpBtn.setOnClickListener(this);
        mBinding.topView.insBtn.setOnClickListener(this);
        mBinding.topView.heartIv.setOnClickListener(this);
        mBinding.topView.heartSumTv.setOnClickListener(this);
        mBinding.topView.titleTv.setOnClickListener(this);

        mDrawerStartBinding.privacyPolicyView.setOnClickListener(this);
        mDrawerStartBinding.feedbackView.setOnClickListener(this);
        mDrawerStartBinding.helpView.setOnClickListener(this);
        mDrawerStartBinding.shareView.setOnClickListener(this);
        mDrawerStartBinding.logOutTv.setOnClickListener(this);
        mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Intrinsics.checkNotNullParameter(drawerView, "drawerView");
                AboutNavigator.trackDrawerOpen();
                // Profile data comes from the local UserDB row for the stored USER_ID; when there
                // is no row, the avatar and name keep what they showed before.
                FluentQuery query = LitePal.where("userId = ?", Long.toString(AppUtils.getLong(MyApp.getAppContext(), "USER_ID", 0L)));
                Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"userId = ?\", userId.toString())");
                UserDB db = (UserDB) query.findFirst(UserDB.class);
                if (db != null) {
                    MainActivity activity = MainActivity.this;
                    Glide.with(activity).load(db.getProfilePicUrl()).into(mDrawerStartBinding.userAvatar);
                    TextView userName = mDrawerStartBinding.userName;
                    Intrinsics.checkNotNullExpressionValue(userName, "mDrawerStartBinding.userName");
                    userName.setText((CharSequence) db.getUserName());
                }

                // Measured width of the drawer panel, used below to size the ad media.
                int drawerWidth = mBinding.drawerViewStart.getMeasuredWidth();

                UnifiedNativeAd ad = nativeAd;
                if (ad != null) {
                    DrawerNativeADView adView = mDrawerStartBinding.drawerNativeAd;
                    // When the ad has no media content, every view setup, including setNativeAd,
                    // is skipped; the container's visibility below is set either way.
                    if (ad.getMediaContent() != null) {
                        adView.nativeAdView.setMediaView(adView.mediaView);
                        adView.mediaView.setMediaContent(ad.getMediaContent());
                        float aspectRatio = ad.getMediaContent().getAspectRatio();
                        // The media width is the drawer width minus 32 dp. If that leaves 900 px,
                        // a ratio of 2.4 gives a height of 900 / 2.4 = 375 px, and a ratio of 1.0
                        // gives 450 px.
                        float mediaWidth = drawerWidth - AppUtils.dpToPx(MainActivity.this, 32.0F);
                        ViewGroup.LayoutParams layoutParams;
                        int mediaHeight;
                        // Wider than 16:9 keeps its ratio, otherwise the media takes half the width.
                        if (aspectRatio > 1.7777778F) {
                            layoutParams = adView.mediaView.getLayoutParams();
                            mediaHeight = (int) (mediaWidth / aspectRatio);
                        } else {
                            layoutParams = adView.mediaView.getLayoutParams();
                            // The cast happens before dividing: a width of 901.5 becomes 901, and
                            // then 901 / 2 = 450.
                            mediaHeight = (int) mediaWidth / 2;
                        }
                        layoutParams.height = mediaHeight;
                        NativeAd.Image icon = ad.getIcon();
                        if (icon != null) {
                            adView.nativeAdView.setIconView(adView.iconView);
                            adView.iconView.setImageDrawable(icon.getDrawable());
                        } else {
                            adView.iconView.setVisibility(8);
                        }
                        String headline = ad.getHeadline();
                        String body = ad.getBody();
                        adView.nativeAdView.setHeadlineView(adView.headlineView);
                        adView.headlineView.setText(headline);
                        // An empty body counts as missing. A missing body or call to action leaves
                        // that view unregistered and its text unchanged.
                        if (body != null && !body.equals("")) {
                            adView.nativeAdView.setBodyView(adView.bodyView);
                            adView.bodyView.setText(body);
                        }
                        String callToAction = ad.getCallToAction();
                        if (callToAction != null) {
                            adView.nativeAdView.setCallToActionView(adView.callToActionView);
                            adView.callToActionView.setText(callToAction);
                        }
                        // setNativeAd is called last, after every asset view it should track has
                        // been set.
                        adView.nativeAdView.setNativeAd(ad);
                    }
                    ViewGroup drawerNativeAd = mDrawerStartBinding.drawerNativeAd;
                    Intrinsics.checkNotNullExpressionValue(drawerNativeAd, "mDrawerStartBinding.drawerNativeAd");
                    drawerNativeAd.setVisibility(0);
                } else {
                    ViewGroup drawerNativeAd = mDrawerStartBinding.drawerNativeAd;
                    Intrinsics.checkNotNullExpressionValue(drawerNativeAd, "mDrawerStartBinding.drawerNativeAd");
                    drawerNativeAd.setVisibility(8);
                }
            }
        });
        // InitViewCoroutine checks the first-start flag and, on the first start, schedules the
        // guide.
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new InitViewCoroutine(this, null), 2, null);
        // Fills the heart count from the local database for the current user, separately from the
        // server request that HeartCountCoroutine makes below.
        updateHeart(InstaApi.instance.getUserId());
        // The server's balance is asked for as the screen opens; the pages wait 15 s from here.
        MyApp.lastPromptTime = System.currentTimeMillis();
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new HeartCountCoroutine(this, null), 2, null);
        AdIds drawerAdIds = AdUnitIds.adUnitsFifth;
        final NativeAdCallback nativeAdCallback = new NativeAdCallback(this);
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        // Drawer ad videos start muted.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(1)
                .build();
        NativeAds.load(this, drawerAdIds, adOptions, 1, nativeAdCallback);
        ExitAdCallback exitAdCallback = new ExitAdCallback(this);
        AdIds exitAdIds = AdUnitIds.adUnitsSixth;

        // The exit dialog is built now with its own ad unit group, so it exists by the time Back
        // is pressed.
        exitAdDialog = new ExitNativeAdDialog(this, exitAdCallback, exitAdIds);
        // From here on, InstaApi reports dead sessions to this activity; onDestroy drops the
        // registration only if it still points here.
        InstaApi.forceLogoutListener = this;

        mLoadingDialog = LoadingDialog.show(this, false);

        // Loading the bottom ad is posted to the view, so it runs on a later turn of the UI thread
        // rather than inside initView.
        mBinding.bottomAd.post(new LoadBottomAdRunnable(this));
    }

    /**
     * Entry point of the purchase chain; a null token, productId or orderNo fails the checks
     * before anything is launched. BuyHeartCoroutine saves and checks the purchase on the IO
     * dispatcher, and the outcome returns through BuyHeartCallback to startBuyHeart.
     */
    public final void buyHeartSuccess(boolean showDialog, long duration, String token, String productId, String orderNo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null,
                new BuyHeartCoroutine(this, token, productId, orderNo, duration, showDialog, null), 2, null);
    }

    /**
     * Restyles the top bar for a page position. Positions 0 to 2 get the coloured icons and dark
     * title with the shop background hidden; any other position gets white icons and text and
     * shows the shop background. mTitleText and AboutNavigator.tabEvents are both indexed by
     * position, so a position outside them throws.
     */
    public final void updateTopBar(int position) {

        mBinding.topView.titleTv.setText(((mTitleText.get(position)).toLowerCase()));

        AnalyticsTracker.logEvent(AboutNavigator.tabEvents.get(position));
        if (position == 0 || position == 1 || position == 2) {

            // The status bar is restyled only when its style changes; lastHeartTab records which
            // style is on.
            if (lastHeartTab != heartTab) {
                StatusBarUtils.setColoredStatusBar(this);
                lastHeartTab = heartTab;
            }

            mBinding.topView.drawerBtn.setImageResource(R.drawable.main_head_drawer);
            mBinding.topView.helpBtn.setImageResource(R.drawable.main_head_help);
            mBinding.topView.heartIv.setImageResource(R.drawable.main_head_heart);
            mBinding.topView.heartSumTv.setTextColor(Color.parseColor("#E938B1"));
            mBinding.topView.titleTv.setTextColor(Color.parseColor("#000000"));

            // On position 2 the Instagram button replaces the heart count; on 0 and 1 the heart
            // count shows and the button is gone.
            if (position == 2) {
                Group heartGroup = mBinding.topView.heartGroup;

                heartGroup.setVisibility(View.GONE);
                ImageView insBtn = mBinding.topView.insBtn;
                Intrinsics.checkNotNullExpressionValue(insBtn, "mBinding.topView.insBtn");
                insBtn.setVisibility(View.VISIBLE);
            } else {
                Group heartGroup = mBinding.topView.heartGroup;
                heartGroup.setVisibility(View.VISIBLE);
                ImageView insBtn = mBinding.topView.insBtn;
                insBtn.setVisibility(View.GONE);
            }

            mBinding.shopBg.setVisibility(View.INVISIBLE);
        } else {
            // Any position other than 0 to 2 lands here, which with four pages means the shop
            // page, 3.
            if (lastHeartTab != 0) {
                StatusBarUtils.setWhiteStatusBar(this);
                lastHeartTab = 0;
            }

            mBinding.topView.drawerBtn.setImageResource(R.drawable.main_head_drawer_white);
            mBinding.topView.helpBtn.setImageResource(R.drawable.main_head_help_white);
            mBinding.topView.heartIv.setImageResource(R.drawable.main_head_heart_white);
            mBinding.topView.heartSumTv.setTextColor(Color.parseColor("#FFFFFF"));
            mBinding.topView.titleTv.setTextColor(Color.parseColor("#DAFFFFFF"));

            Group heartGroup = mBinding.topView.heartGroup;
            heartGroup.setVisibility(View.VISIBLE);
            ImageView insBtn = mBinding.topView.insBtn;
            insBtn.setVisibility(View.GONE);

            mBinding.shopBg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a four-page guide, one layout per main page in tab order. No page lists any view that
     * dismisses it on click, and GuideBuilder acts on autoDismiss and the label. A
     * NullPointerException while building or showing the guide is printed and swallowed rather
     * than thrown to the caller.
     */
    public final void showGuide() {
        try {
            GuideBuilder guideBuilder = new GuideBuilder(this);
            guideBuilder.label = "guide";
            guideBuilder.autoDismiss = true;

            int[] ids = new int[0];
            GuidePage page = new GuidePage();
            page.layoutResId = R.layout.layout_help_exchange;
            page.clickToDismissIds = ids;
            guideBuilder.pages.add(page);

            ids = new int[0];
            page = new GuidePage();
            page.layoutResId = R.layout.layout_help_earn;
            page.clickToDismissIds = ids;
            guideBuilder.pages.add(page);

            ids = new int[0];
            page = new GuidePage();
            page.layoutResId = R.layout.layout_help_task;
            page.clickToDismissIds = ids;
            guideBuilder.pages.add(page);

            ids = new int[0];
            page = new GuidePage();
            page.layoutResId = R.layout.layout_help_shop;
            page.clickToDismissIds = ids;
            guideBuilder.pages.add(page);
            guideBuilder.show();

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the clicked view's id through nested checks. A null view gives a null id,
     * which passes every check and ends at the return for unknown ids. The drawer entries close
     * the drawer after acting.
     */
    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id == null || id != R.id.privacy_policy_view) {
            if (id == null || id != R.id.feedback_view) {
                if (id == null || id != R.id.help_view) {
                    if (id == null || id != R.id.share_view) {
                        if (id == null || id != R.id.help_btn) {
                            if (id == null || id != R.id.log_out_tv) {
                                if (id == null || id != R.id.drawer_btn) {
                                    if (id == null || id != R.id.ins_btn) {
                                        // The heart icon and the heart count both lead to the shop
                                        // page through goToShop.
                                        if (id != null && id == R.id.heart_iv || id != null && id == R.id.heart_sum_tv) {

                                            AboutNavigator.trackHeartClick();
                                            goToShop();
                                            return;
                                        } else if (id == null || id != R.id.title_tv) {
                                            return;
                                        }

                                        // Ten taps on the title run a one-time job.
                                        if (easterEggArmed) {
                                            // Taps 1 to 9 only count. The tenth disarms the job,
                                            // resets the count and launches EasterEggJob on the IO
                                            // dispatcher; later taps do nothing.
                                            easterEggTaps++;
                                            if (easterEggTaps == 10) {
                                                easterEggArmed = false;
                                                easterEggTaps = 0;
                                                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new EasterEggJob(this, null), 2, null);
                                            }
                                        }
                                    } else {
                                        AboutNavigator.trackInsClick();
                                        openInstagram();
                                    }
                                } else {
                                    // Opening the drawer is posted to the drawer view, so it runs
                                    // after the work already queued on the UI thread.
                                    mBinding.drawerViewStart.post(new Runnable() {
                                        @Override
                                        public final void run() {
                                            mBinding.drawerLayout.openDrawer(8388611);
                                        }
                                    });
                                }
                            } else {
                                // The logout confirmation is left to LogoutDialogCoroutine on the
                                // main dispatcher.
                                AppUtils.launch(AppScopes.INSTANCE, Dispatchers.getMain(), null, new LogoutDialogCoroutine(this, null), 2, null);
                            }
                        } else {
                            showGuide();

                            AboutNavigator.trackHelpClick();
                        }
                    } else {
                        // The shared text is the localized line, a newline, then the store link
                        // built from this app's package name.
                        String text = getString(R.string.use_this_app_to_get_instagram_likes);

                        try {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", (CharSequence) getResources().getString(R.string.app_name));
                            String sb = "https://play.google.com/store/apps/details?id=";
                            String packageName = getPackageName();
                            String firstLine = text + '\n';

                            shareIntent.putExtra("android.intent.extra.TEXT", firstLine + sb + packageName);
                            // A failure to open the chooser is printed, and the drawer still
                            // closes.
                            startActivity(Intent.createChooser(shareIntent, (CharSequence) "Share to"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mBinding.drawerLayout.closeDrawer(8388611);
                    }
                } else {
                    Intent helpIntent = new Intent(this, HelpCenterActivity.class);
                    helpIntent.putExtra("JUMP_TO_PURCHASE", false);
                    startActivity(helpIntent);
                    mBinding.drawerLayout.closeDrawer(8388611);
                }
            } else {
                String appName = getString(R.string.app_name);
                final Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:feedback@studio.example"));
                // The subject is the app name followed by ";v" and the version code; the body
                // starts with the device model and SDK level before the user's text.
                StringBuilder subject = (new StringBuilder()).append("App: ").append(appName).append(";v");
                PackageInfo packageInfo = null;

                try {
                    packageInfo = getPackageManager().getPackageInfo(getPackageName(), 16384);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                emailIntent.putExtra("android.intent.extra.SUBJECT", (CharSequence) subject.append(packageInfo.versionCode).toString());
                emailIntent.putExtra("android.intent.extra.TEXT", Build.MODEL + "_" + Build.VERSION.SDK_INT + "\r\n" + "My Feedback:");

                // When no app can take the email, the exception becomes a toast instead of a
                // crash.
                try {
                    startActivity(emailIntent);
                } catch (Exception e) {
                    Toast.makeText(this, R.string.social_email_not_found, Toast.LENGTH_LONG).show();
                }
                mBinding.drawerLayout.closeDrawer(8388611);
            }

        } else {
            // Shows the privacy policy in a PrivacyPolicyDialog view inside a MaterialDialog that
            // neither Back nor an outside touch cancels. DismissDestroyListener is built with the
            // view and set as the dismiss listener.
            final PrivacyPolicyDialog psv = new PrivacyPolicyDialog(this);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.customView(psv, false);
            builder.positiveText(R.string.social_policy_close);
            builder.onPositiveCallback = MaterialDialog::dismiss;
            builder.dismissListener = new DismissDestroyListener(psv);
            builder.cancelable = false;
            builder.canceledOnTouchOutside = false;
            builder.canceledOnTouchOutside = false;
            MaterialDialog dialog = new MaterialDialog(builder);
            dialog.getActionButton(DialogAction.POSITIVE).setTextColor(-16777216);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
            // The policy page loads as the dialog opens; its Close button only closes it.
            CommonUtils.loadPolicyUrl(psv, "https://policy.example/home", dialog);
            dialog.show();
            mBinding.drawerLayout.closeDrawer(8388611);
        }

    }

    /**
     * Tries the Instagram app first by pinning its package. If starting it throws, for example
     * because the app is not installed, the Instagram home page opens through any handler of web
     * links.
     */
    public final void openInstagram() {
        Uri uri = Uri.parse("http://instagram.com/_u/");
        Intent likeIng = new Intent("android.intent.action.VIEW", uri);
        likeIng.setPackage("com.instagram.android");

        try {
            startActivity(likeIng);
        } catch (Exception e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.instagram.com/")));
        }
    }

    /**
     * Jumps to page 3 without animation and marks the switch so it is not counted for the
     * interstitial. If the pager is already on page 3, onPageSelected does not run, so the flag
     * stays set and the next real page change goes uncounted.
     */
    public final void goToShop() {
        ignoreTabChange = true;
        mBinding.viewPager.setCurrentItem(3, false);
    }

    /**
     * Billing is initialized on every resume, and a forced logout that is still flagged brings up
     * the login prompt now.
     */
    @Override
    public void onResume() {
        super.onResume();
        GooglePlayBillingManager.instance.initialize();
        if (InstaApi.forceLogout) {
            runOnUiThread((Runnable) (new ShowLoginRunnable(this)));
        }

    }

    /**
     * OnDestroyCoroutine is launched first, while the static heart counters still hold this
     * session's values. The drawer, bottom and exit native ads are each destroyed only if present.
     * The InstaApi listener is cleared only if it still points to this activity, and the billing
     * connection is ended.
     */
    @Override
    public void onDestroy() {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new OnDestroyCoroutine(null), 2, null);
        UnifiedNativeAd drawerAd = nativeAd;
        if (drawerAd != null) {
            drawerAd.destroy();
        }
        MainNativeADView bottomAd = mBinding.bottomAd;
        if (bottomAd != null) {
            UnifiedNativeAd bottomNativeAd = bottomAd.nativeAd;
            if (bottomNativeAd != null) {
                bottomNativeAd.destroy();
            }
        }
        super.onDestroy();
        // A destroyed activity no longer takes dead-session replies; a later MainActivity does.
        if (InstaApi.forceLogoutListener == this) {
            InstaApi.forceLogoutListener = null;
        }

        BillingClient billingClient = GooglePlayBillingManager.billingClient;
        billingClient.endConnection();

        ExitNativeAdDialog dialog = exitAdDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            UnifiedNativeAd exitNativeAd = dialog.nativeAd;
            if (exitNativeAd != null) {
                exitNativeAd.destroy();
            }

        }
    }

    /**
     * Back opens the exit dialog whenever it exists, which is the case after initView; the
     * activity handles Back itself only if the dialog was never built.
     */
    @Override
    public void onBackPressed() {
        ExitNativeAdDialog dialog = exitAdDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Reads the user's row on the IO dispatcher; UpdateHeartUiCoroutine later updates the count on
     * the main dispatcher, and nothing changes if no row matches userId.
     */
    public final void updateHeart(final long userId) {
        AppUtils.launch(AppScopes.INSTANCE, Dispatchers.IO, null, new UpdateHeartCoroutine(this, userId, null), 2, null);
    }

    /**
     * Shows str in a plain dialog with no buttons; a null str fails the check.
     */
    public final void showMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage((CharSequence) str);

        Dialog alert11 = builder1.create();
        Intrinsics.checkNotNullExpressionValue(alert11, "builder.create()");
        (alert11).show();
    }

    /**
     * Only request code 8 is handled: result 71 switches to page 2 and result 72 to page 3, while
     * other results leave the pager where it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ViewPager viewPager;
        int page;

        if (requestCode == 8) {
            if (resultCode == 71) {
                viewPager = mBinding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
                page = 2;
                viewPager.setCurrentItem(page);
            }

            if (resultCode == 72) {
                viewPager = mBinding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.viewPager");
                page = 3;
                viewPager.setCurrentItem(page);
            }
        }

    }

    /**
     * Stores a purchase once per order number. When a PurchaseDB row with this orderNo already
     * exists, nothing is written, so a repeated call keeps the first token and product. The row's
     * user id is InstaApi's current user at save time. The query is blocking database work, which
     * is why BuyHeartCoroutine calls it on the IO dispatcher.
     */
    public static final void savePurchase(String token, String productId, String orderNo) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        FluentQuery query = LitePal.where("orderNo = ?", orderNo);
        Intrinsics.checkNotNullExpressionValue(query, "LitePal.where(\"orderNo = ?\", orderNo)");
        List list = query.find(PurchaseDB.class);
        PurchaseDB db;
        if (list.isEmpty()) {
            db = new PurchaseDB();
            db.setUserId(InstaApi.instance.getUserId());
            db.setToken(token);
            db.setProductId(productId);
            db.setOrderNo(orderNo);
            db.save();
        }

    }
}
