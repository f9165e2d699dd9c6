/*
 * Application entry that sets up ads, analytics and the LitePal database in onCreate and exposes
 * itself as a static Context.
 */
package com.fast.like.followers.instagram.analysis.base;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.fast.like.followers.instagram.analysis.utils.ui.view.AdConfig;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdManager;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AdUnitIds;
import com.fast.like.followers.instagram.analysis.utils.ui.view.AppContextHolder;
import com.google.android.gms.ads.MobileAds;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

/**
 * Application 入口
 */
public final class MyApp extends AppContextHolder {

  /**
   * Shared with BaseFragment, which compares it against the clock to space out its coroutine
   * launches.
   */
  public static long lastPromptTime = System.currentTimeMillis();

  public final String umengAppKey = "YOUR_UMENG_APP_KEY";
  public static Context appInstance;

  /**
   * Returns null until onCreate has finished, since appInstance is assigned last there.
   */
  public static final Context getAppContext() {
    return appInstance;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Must be set before AdManager.init, which is given AdConfig.adUnits right after.
    AdConfig.adUnits = AdUnitIds.adUnitsFirst;
    MobileAds.initialize(getApplicationContext());

    // 首先要加载一下广告
    AdManager.getInstance().init(getApplicationContext(), AdConfig.adUnits);
    UMConfigure.init(this, umengAppKey, "GP",UMConfigure.DEVICE_TYPE_PHONE,"");
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    LitePal.initialize(this);
    appInstance = this;
  }

  @Override
  public void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs in attachBaseContext, before onCreate and any of its setup.
    MultiDex.install(this);
  }
}
