/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
