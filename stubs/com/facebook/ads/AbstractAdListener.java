package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AbstractAdListener: callbacks that do nothing unless
 * overridden.
 */
public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
