package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd; no ad service is reached: loading marks it loaded, showing
 * displays nothing and uses the loaded ad up.
 */
public class InterstitialAd {
    public final Context context;
    public String adUnitId;
    public AdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Calls no listener, so onAdClosed never follows, unlike the library.
     */
    public void show() {
        loaded = false;
    }
}
