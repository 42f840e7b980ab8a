/*
 * Application subclass that publishes itself through the static getInstance, reads at startup
 * whether ads are enabled from an integer resource, and reapplies the app language both at startup
 * and after every configuration change. It also holds a Locale that activities read through
 * getLocale.
 */
package net.lanletec.apps.tallycounter;

import android.app.Application;
import android.content.res.Configuration;

import java.util.Locale;

import net.lanletec.apps.tallycounter.util.AppUtils;

public class LanletecApp extends Application {

  private Locale mLocale;

  /**
   * True only when the ad_enabled integer resource equals 1; MainActivity's layout listener checks
   * it before touching the ad view.
   */
  public static boolean isAdEnabled;

  private static LanletecApp mInstance;

  @Override
  public void onCreate() {
    super.onCreate();
    mInstance = this;

    // Advertisement
    isAdEnabled = getResources().getInteger(R.integer.ad_enabled) == 1;

    // App language
    AppUtils.initAppLanguage();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // 言語設定変更後に対応
    AppUtils.initAppLanguage();
    super.onConfigurationChanged(newConfig);
  }

  public static synchronized LanletecApp getInstance() {
    return mInstance;
  }

  public Locale getLocale() {
    return mLocale;
  }

  public void setLocale(Locale locale) {
    this.mLocale = locale;
  }
}
