/*
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here). It serves no ad: every load
 * reports a no-fill failure, posted to the main thread as the real SDK does.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd {

    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback loadCallback) {
        // The unit id, request and orientation are all ignored, unlike in the SDK.
        loadCallback.deliver(new AppOpenAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Nothing is drawn: the ad reports itself shown, then dismissed as if closed at once. */
    public void show(Activity activity) {
        Log.d("Ads", "app open ad shown on " + activity);
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        MobileAds.onMainThread(callback::onAdDismissedFullScreenContent);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
