// Stand-in for the Google Mobile Ads SDK, which is not served here: only what MobileAdUtils calls.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad. With no ad network it loads nothing, so there is never one to show. */
public class InterstitialAd {

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
    // No ad network to ask for this unit.
  }

  public void setAdListener(AdListener adListener) {
    // No ad is ever loaded, so the listener is never told of one.
  }

  public void loadAd(AdRequest adRequest) {
    // No ad network: nothing loads.
  }

  public void show() {
    // Nothing was loaded, so nothing shows.
  }
}
