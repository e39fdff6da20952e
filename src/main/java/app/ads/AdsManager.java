/*
 * Keeps one AdMob and one Facebook interstitial in static fields, loads each from a string
 * resource and shows whichever is ready, trying Facebook first. The context field of the shared
 * instance must be set before either load method runs, since both read resources through it. After
 * a shown ad closes or errors, its listener loads a replacement, so a later showInterstitial call
 * has a fresh ad to try. Closing either kind of ad also sets shownCount back to 0.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class AdsManager {

    /**
     * Shared instance. The ad fields are static, so every AdsManager reads and replaces the same
     * two ads.
     */
    public static AdsManager instance = new AdsManager();

    /**
     * Static counter that this class only ever sets back to 0, when a shown Facebook ad is
     * dismissed or a shown AdMob ad is closed.
     */
    public static int shownCount = 0;

    public Context context;

    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public static InterstitialAd facebookInterstitial;

    /**
     * Builds a new AdMob interstitial on each call and starts loading it. Any exception, for
     * example from a null context at the resource lookup, is dropped and leaves admobInterstitial
     * as whatever was assigned before the failure.
     */
    public void loadAdmobInterstitial() {
        try {
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
            admobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_interstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.loadAd(adRequest);
        } catch (Exception e) {

        }
    }

    public void showInterstitial() {
        // Both load methods must have run first. A null facebookInterstitial throws on the first
        // check, and the catch then skips the AdMob branch as well. When neither ad is ready,
        // nothing is shown.
        try {
            // Falls back to the AdMob interstitial when the Facebook one is not ready.
            if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                facebookInterstitial.show();
                // Errors and dismissals both load a new Facebook ad into the static field,
                // replacing this one. Only a dismissal resets shownCount.
                facebookInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad,AdError adError){
                        super.onError(ad,adError);
                        loadFacebookInterstitial();
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        super.onInterstitialDismissed(ad);
                        loadFacebookInterstitial();
                        shownCount=0;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        super.onLoggingImpression(ad);
                    }
                });
            } else if (admobInterstitial.isLoaded())
            {
                admobInterstitial.show();
                // Both callbacks reload; only onAdClosed resets shownCount.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        loadAdmobInterstitial();
                        shownCount = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        loadAdmobInterstitial();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces facebookInterstitial with a new ad built from the string resource and starts its
     * load. isAdLoaded reports when that load has finished, and any exception here is dropped.
     */
    public void loadFacebookInterstitial() {
        try {
            facebookInterstitial = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstial));
            facebookInterstitial.loadAd();
        } catch (Exception e) {

        }
    }

}
