/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Reports the load on the main thread: the ad when a test asked for one, else no fill. */
    public void deliver(AdT ad) {
        boolean served = MobileAds.takeServedAd();
        MobileAds.onMainThread(() -> {
            if (served) onAdLoaded(ad);
            else onAdFailedToLoad(LoadAdError.noFill());
        });
    }
}
