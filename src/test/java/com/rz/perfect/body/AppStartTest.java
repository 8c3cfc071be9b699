/*
 * Checks the cold start with no ad served. The splash's interstitial fails, the splash finishes
 * and starts MainMenu, and the menu dismisses its loading dialog, shows all six section buttons
 * and starts nothing else on its own.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainMenuWithItsButtonsOnceTheInterstitialFails() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // setup runs create through resume, and by then the failed load must already have made the
        // splash finish.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());

        // The menu is built from the very intent the splash started, as the system would do.
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, next).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The menu must have created a loading dialog, and the failed load must have dismissed it.
        assertTrue(loading != null && !loading.isShowing());
        for (int id : new int[]{R.id.btnExercises, R.id.btnEquipment, R.id.btnDiet,
                R.id.btnSupplements, R.id.btnTips, R.id.btnNotes}) {
            assertEquals(View.VISIBLE, menu.findViewById(id).getVisibility());
        }
        // With no ad and no tap, the menu must not move on to any other screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
