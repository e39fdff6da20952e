package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's AdListener.
 */
public interface AdListener {
    /**
     * Both methods must be implemented here, whereas the library's AdListener is an abstract class
     * with empty defaults.
     */
    void onAdClosed();

    void onAdFailedToLoad(int errorCode);
}
