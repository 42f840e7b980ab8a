// Stand-in for the Google Mobile Ads SDK, which is not served here: only what MobileAdUtils calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. With no ad network it loads nothing, so there is never one to show. */
public class InterstitialAd {

  private String mAdUnitId;

  private AdListener mAdListener;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    mAdUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    mAdListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    // No ad network: no ad is ever loaded, so mAdListener is never told of one.
  }

  public void show() {
    // Nothing was loaded, so nothing shows.
  }
}
