// Stand-in for the Google Mobile Ads SDK, which is not served here: only what MobileAdUtils calls.
package com.google.android.gms.ads;

/** Receives an ad's events; the stand-in ads never raise any. */
public abstract class AdListener {

  public void onAdLoaded() {
  }

  public void onAdLeftApplication() {
  }
}
