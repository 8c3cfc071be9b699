/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {

    private static boolean serveNextAd;

    /**
     * This does nothing here, while the SDK starts its initialization.
     */
    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** For tests only: the next full-screen ad load succeeds. */
    public static void serveNextAd() {
        serveNextAd = true;
    }

    static boolean takeServedAd() {
        boolean served = serveNextAd;
        serveNextAd = false;
        return served;
    }

    public static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
