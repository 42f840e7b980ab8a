/*
 * Loads interstitial and banner ads through the Google Mobile Ads library, gated by the static
 * LanletecApp.isAdEnabled flag. Once a user leaves the app from an ad, that flag is cleared for
 * the rest of the process, so later calls skip loading and hide the ad views. loadAdView combines
 * a banner with a clickable fallback view that stays visible until a banner loads.
 */
package net.lanletec.apps.tallycounter.util;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import net.lanletec.apps.tallycounter.R;
import net.lanletec.apps.tallycounter.LanletecApp;

public class MobileAdUtils {

    public static final int DEFAULT_AD_VIEW_ID = R.id.adView;

    public static void loadInterstitialAd(final Context context) {

        if (!LanletecApp.isAdEnabled) {
            return;
        }

        String unitId = context.getResources().getString(R.string.interstitial_ad_unit_id);

        // The listener shows the interstitial as soon as it finishes loading, so the ad appears
        // without a separate show call.
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(unitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdLeftApplication() {
                LanletecApp.isAdEnabled = false;
                super.onAdLeftApplication();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public static void loadMobileAd(View view) {
        loadMobileAd(view, null);
    }

    public static void loadMobileAd(View view, AdListener adListener) {
        loadMobileAd(view, DEFAULT_AD_VIEW_ID, adListener);
    }

    /**
     * Looks up the AdView inside the given view; the id defaults to R.id.adView, which differs
     * from the R.id.ad_view container used by loadAdView.
     */
    public static void loadMobileAd(View view, int viewId, AdListener adListener) {
        AdView adView = view.findViewById(viewId);
        loadMobileAd(adView, adListener);
    }

    /**
     * When ads are disabled, the AdView is hidden instead of being loaded, and a null listener
     * leaves any existing listener in place.
     */
    public static void loadMobileAd(AdView adView, AdListener adListener) {
        if (LanletecApp.isAdEnabled) {
            if (adListener != null) {
                adView.setAdListener(adListener);
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * Expects both R.id.ad_view and R.id.ad_view_kongroad inside the view; when ads are disabled,
     * only the first is hidden.
     */
    public static void loadAdView(final View view) {
        final View adView = view.findViewById(R.id.ad_view);
        final View kongroadAdView = view.findViewById(R.id.ad_view_kongroad);
        if (LanletecApp.isAdEnabled) {
            kongroadAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // open the store page if the app is missing, otherwise the website
                    String uri = "http://www.counterpartner.example";
                    // The store page is chosen only when the target package is absent and the
                    // store app is present; otherwise the fixed web address opens.
                    if (!ContextUtils.isKongRoadInstalled() && ContextUtils.isGooglePlayStoreInstalled()) {
                        uri = "market://details?id=com.kongroad.android";
                    }
                    ActivityUtils.startActionView(v.getContext(), uri);
                }
            });
            loadMobileAd(view, new AdListener() {
                @Override
                public void onAdLoaded() {
                    // A successful banner load hides the fallback view so the two never show
                    // together.
                    kongroadAdView.setVisibility(View.GONE);
                    super.onAdLoaded();
                }

                @Override
                public void onAdLeftApplication() {
                    // Clearing the shared flag here also stops later screens from requesting ads.
                    LanletecApp.isAdEnabled = false;
                    adView.setVisibility(View.GONE);
                    super.onAdLeftApplication();
                }
            });
        } else {
            adView.setVisibility(View.GONE);
        }
    }
}
