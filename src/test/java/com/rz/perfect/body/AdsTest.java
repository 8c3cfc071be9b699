/*
 * Robolectric tests of ad behaviour, checked through log messages, view visibility and the
 * activities that get started. Ads here fail to load unless MobileAds.serveNextAd is called first.
 * The tests require that failed banners hide themselves, a served interstitial is shown on the
 * menu, and an app-open ad loaded through PerfectBodyApp.showAdThen is shown on the activity that
 * starts or returns next. The splash must wait for a shown ad before moving on to the menu.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Matches the whole message, not a prefix. The ad messages include the activity's toString, so
     * this also checks which activity the ad was shown on.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * Counts load failures logged so far, so a test can compare counts before and after one step
     * and ignore failures from earlier steps.
     */
    private static long appOpenLoadFailures() {
        return ShadowLog.getLogsForTag("AppOpenAdManager").stream()
                .filter(log -> log.msg.startsWith("onAdFailedToLoad")).count();
    }

    @Test
    public void bannersHideWhenTheirLoadFails() {
        // No ad is served, so every banner load fails and each screen must set its adView to GONE.
        // The screen's class name is the assertion message, so a failure names the screen.
        for (Class<? extends Activity> screen : new Class[]{EquipmentScreen.class, DietPlansScreen.class,
                SupplementsScreen.class, TipsScreen.class, ArticlesScreen.class, ExercisesScreen.class}) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(screen.getSimpleName(), View.GONE,
                    activity.findViewById(R.id.adView).getVisibility());
        }
        // ExerciseDetail needs an exercise_id extra; id 1 is the Push-up entry that ExercisesTest
        // also opens.
        Intent exercise = new Intent().putExtra("exercise_id", 1);
        Activity detail = Robolectric.buildActivity(ExerciseDetail.class, exercise).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.adView).getVisibility());
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertEquals(View.GONE, menu.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownAndTheMenuBuilt() {
        // Serving one ad makes the menu's interstitial load succeed instead of failing.
        MobileAds.serveNextAd();
        MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        assertTrue(logged("Ads", "interstitial ad shown on " + menu));
        // Once the interstitial is shown, the loading dialog must be dismissed and the menu
        // buttons visible.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.btnExercises).getVisibility());
    }

    @Test
    public void splashWaitsForTheShownAppOpenAdThenOpensTheMenuAndLoadsAnother() {
        PerfectBodyApp app = (PerfectBodyApp) RuntimeEnvironment.getApplication();
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class);
        // Serving before showAdThen makes this app-open load succeed. Idling the main looper lets
        // the load callback run before the splash is created, so the ad is ready when create runs.
        MobileAds.serveNextAd();
        app.showAdThen(splash.get(), () -> { });
        ShadowLooper.idleMainLooper();

        // Taken before create, so the final check counts only the reload attempted after the shown
        // ad closes.
        long failures = appOpenLoadFailures();
        splash.create();
        assertTrue(logged("Ads", "app open ad shown on " + splash.get()));
        // While the app-open ad is up, the splash must not have started the menu yet.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Idling lets the shown ad finish. Only then does the splash start MainMenu and the app
        // try another load, which fails because no second ad was served, adding exactly one
        // failure.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        assertEquals(failures + 1, appOpenLoadFailures());
    }

    @Test
    public void foregroundReturnShowsAReadyAdOnTheCurrentActivity() {
        PerfectBodyApp app = (PerfectBodyApp) RuntimeEnvironment.getApplication();
        // Registers the process lifecycle provider so the app can observe the process coming to
        // the foreground, which is what shows the ready ad in this test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        ActivityController<TipsScreen> tips = Robolectric.buildActivity(TipsScreen.class).create();
        MobileAds.serveNextAd();
        app.showAdThen(tips.get(), () -> { });
        ShadowLooper.idleMainLooper();
        try {
            // Starting the first activity moves the process to the foreground, and the ad loaded
            // above must be shown on tips.
            tips.start();
            assertTrue(logged("Ads", "app open ad shown on " + tips.get()));
            // A splash opened while that ad is up still continues to the menu.
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).create().get();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        } finally {
            // The process lifecycle is one for the whole test run: leave it in the background.
            tips.stop().destroy();
            // The process lifecycle owner delays its stop events by a fraction of a second, so
            // idling a full second lets the background transition actually happen before the next
            // test.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
    }
}
