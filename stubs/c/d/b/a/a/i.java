package c.d.b.a.a;

import android.content.Context;

/**
 * Stand-in for AdMob's InterstitialAd; no ad service is reached.
 */
public class i {
    public final Context context;
    public String adUnitId;
    public b_2 listener;
    public final Interstitial a_5 = new Interstitial();

    public i(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }
}
