package c.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for AdMob's interstitial behind i: loading marks it loaded, showing displays nothing
 * and uses the loaded ad up.
 */
public class Interstitial {
    public boolean loaded;

    /** Loads an ad for the request. */
    public void a(Bundle request) {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void c() {
        loaded = false;
    }
}
