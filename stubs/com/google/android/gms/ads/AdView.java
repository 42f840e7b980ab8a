// Stand-in for the Google Mobile Ads SDK, which is not served here: only what MobileAdUtils calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner slot that a layout can hold. With no ad network it loads nothing and stays empty. */
public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener adListener) {
    // No ad is ever loaded, so the listener is never told of one.
  }

  public void loadAd(AdRequest adRequest) {
    // No ad network: nothing loads.
  }
}
