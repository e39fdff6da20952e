package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for Facebook Audience Network's banner AdView; no ad service is reached: loading marks
 * it loaded and it shows nothing.
 */
public class AdView extends LinearLayout {
    public final String placementId;
    public final AdSize adSize;
    public boolean loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        loaded = true;
    }
}
