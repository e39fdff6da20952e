package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's InterstitialAd; no ad service is reached: loading marks
 * it loaded, showing displays nothing and uses the loaded ad up.
 */
public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public boolean loaded;
    public AbstractAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false in this stub; the library answers true once the loaded ad has expired.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        boolean shown = loaded;
        loaded = false;
        return shown;
    }

    public void setAdListener(AbstractAdListener listener) {
        this.listener = listener;
    }
}
