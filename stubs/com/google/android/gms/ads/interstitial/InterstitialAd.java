/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // The unit id and request are ignored here.
        loadCallback.deliver(new InterstitialAd());
    }

    /** Nothing is drawn; the show is only logged. */
    public void show(Activity activity) {
        Log.d("Ads", "interstitial ad shown on " + activity);
    }
}
