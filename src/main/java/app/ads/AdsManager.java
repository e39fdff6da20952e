package app.ads;

import android.content.Context;

import c.d.b.a.a.b_2;
import c.d.b.a.a.d_2;
import c.d.b.a.a.i;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import dorvario.businessstatusdownloader.whatsdirectchat.R;

public class AdsManager {

    /**
     * Eagerly created single instance. context must be set before any load call, or the resulting
     * exception is swallowed and nothing loads.
     */
    public static AdsManager instance = new AdsManager();

    /**
     * Reset to 0 after a shown ad closes; nothing here increments it.
     */
    public static int shownCount = 0;

    public Context context;

    public static i admobInterstitial;
    public static InterstitialAd facebookInterstitial;

    public void loadAdmobInterstitial() {
        try {
            // Each call replaces the shared field, dropping any previously loaded ad.
            admobInterstitial = new i(context);
            admobInterstitial.a(context.getResources().getString(R.string.admob_interstitial));
            d_2 adRequest = new d_2.a_2().a();
            admobInterstitial.a_5.a(adRequest.a);
        } catch (Exception e) {

        }
    }

    public void showInterstitial() {
        try {
            // Falls back to the AdMob interstitial when the Facebook one is not ready.
            if (facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                facebookInterstitial.show();
                // The listener is attached after show(). On dismissal it loads a fresh ad so the
                // next call has one ready.
                facebookInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onError(Ad ad,AdError adError){
                        super.onError(ad,adError);
                        // A failure reloads but leaves shownCount unchanged.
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
            } else if (admobInterstitial.a_5.b())
            {
                admobInterstitial.a_5.c();
                // Both callbacks reload; only the no-argument one resets shownCount.
                admobInterstitial.a(new b_2() {
                    @Override
                    public void a() {
                        loadAdmobInterstitial();
                        shownCount = 0;
                    }

                    @Override
                    public void a(int i) {
                        loadAdmobInterstitial();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadFacebookInterstitial() {
        try {
            // Replaces the shared field before loading, so showInterstitial sees the new, not yet
            // loaded ad until loading finishes.
            facebookInterstitial = new InterstitialAd(context, context.getResources().getString(R.string.fb_interstial));
            facebookInterstitial.loadAd();
        } catch (Exception e) {

        }
    }

}
