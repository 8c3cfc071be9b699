package com.rz.perfect.body;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Application that shows an app open ad each time the process comes to the foreground and lets
 * screens run code once an ad is dismissed or skipped.
 */
public class PerfectBodyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public interface AdCallback {
        void onComplete();
    }

    /**
     * The callback runs once the ad closes, fails to show, or is not ready, so callers always get
     * to continue.
     */
    public void showAdThen(Activity activity, AdCallback callback){
        adManager.showAdThen(activity, callback);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Activities started while the ad is up are not recorded, so the ad's own activity never
        // becomes the target for the next show.
        if (!adManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Test device ids must be set before any request is built, and the lifecycle observer is
     * registered before adManager exists, so a foreground event arriving first would reach a null
     * manager.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        MobileAds.initialize(this);

        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("A9FB5B8EA6E47344F93FCA0CE84267CA");
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        adManager = new AppOpenAdManager();

    }

    private AppOpenAdManager adManager;
    private Activity currentActivity;
    /** Inner class that loads and shows app open ads. */
    private class AppOpenAdManager {

        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTime = 0;
        /**
         * isLoadingAd stops a second load while one is in flight; isShowingAd stops a second show
         * and is read by onActivityStarted.
         */
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        private AppOpenAd appOpenAd = null;

        public AppOpenAdManager() {
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity is the activity that shows the app open ad.
         */
        private void showAdIfAvailable(final Activity activity) {
          // An empty callback is used because a foreground return needs nothing run afterwards.
          showAdThen(activity, () -> {

          });
        }

        /**
         * Shows the ad if one isn't already showing.
         *
         * @param activity is the activity that shows the app open ad.
         */
        private void showAdThen(final Activity activity, AdCallback callback) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                callback.onComplete();
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The callback runs before the load starts, so the caller does not wait for the
                // network.
                callback.onComplete();
                loadAd(activity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        // Dismissal clears the used ad first so the following loadAd is not
                        // skipped by isAdAvailable.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                            callback.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                            callback.onComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                        }
                    });
            // Set before show so a foreground event during the show call is rejected.
            isShowingAd = true;
            appOpenAd.show(activity);
        }

        /**
         * Request an ad.
         */
        private void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Cleared in both load callbacks, so a failed load does not block later attempts.
            isLoadingAd = true;
            AppOpenAd.load(
                    context,
                    "my-ad-id",
                    new AdRequest.Builder().build(),
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                            Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Load time in epoch milliseconds; wasLoadedRecently measures the ad's
                            // age from here.
                            loadTime = (new Date()).getTime();

                            Log.d("AppOpenAdManager", "onAdLoaded.");
                        }
                    });
        }

        /** Check if ad was loaded less than four hours ago. */
        private boolean wasLoadedRecently() {
            // With loadTime still 0 this is false.
            return new Date().getTime() - loadTime < DateUtils.HOUR_IN_MILLIS * 4;
        }

        /** Check if ad exists and can be shown. */
        private boolean isAdAvailable() {
            return appOpenAd != null && wasLoadedRecently();
        }
    }

    /**
     * Fires when the whole process returns to the foreground, not on each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        adManager.showAdIfAvailable(currentActivity);
    }

}
