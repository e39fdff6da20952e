package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's initialiser; no ad service is reached.
 */
public class MobileAds {
    public static Context context;
    public static String appId;

    /** Initialises the ads with the app id. */
    public static void initialize(Context context, String appId) {
        MobileAds.context = context.getApplicationContext();
        MobileAds.appId = appId;
    }
}
