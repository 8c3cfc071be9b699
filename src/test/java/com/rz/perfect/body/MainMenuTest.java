/*
 * Tests MainMenu's navigation drawer and back handling on a fresh menu opened by openMenu for each
 * test. settle steps the drawer animation, and choose fires a drawer item and returns the intent
 * it started. The tests cover rate (a market URI), more apps (AppLink loading the developer page),
 * share (a chooser wrapping the store link), feedback (a mailto send), and a back press that
 * closes the drawer before asking to confirm the exit.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.rz.perfect.body.dialog.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    MainMenu menu;
    DrawerLayout drawer;

    @Before
    public void openMenu() {
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
        drawer = menu.findViewById(R.id.drawerLayout);
    }

    /** Robolectric draws no frames: the drawer's slide is stepped frame by frame as drawing would. */
    private void settle() {
        // Sixty 16 ms steps make about one second at 60 frames a second, enough for the slide to
        // finish. computeScroll advances the drawer's scroller each step, as a draw pass would.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** Chooses the drawer item and returns the intent it started. */
    private Intent choose(int itemId) {
        Menu items = ((NavigationView) menu.findViewById(R.id.navigationView)).getMenu();
        items.performIdentifierAction(itemId, 0);
        settle();
        // Robolectric returns and removes the oldest started intent here, so each choose call sees
        // only the intent from its own item, or null if none was started.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void toggleOpensTheDrawerAndEachItemClosesItAndStartsItsIntent() {
        Toolbar toolbar = menu.findViewById(R.id.toolbar);
        // The drawer toggle is found by type among the toolbar's children, not by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        Intent rate = choose(R.id.menu_rate);
        // Choosing an item must also close the drawer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.rz.perfect.body", rate.getDataString());

        Intent moreApps = choose(R.id.menu_more_apps);
        assertEquals(AppLink.class.getName(), moreApps.getComponent().getClassName());
        AppLink appLink = Robolectric.buildActivity(AppLink.class, moreApps).setup().get();
        WebView webView = appLink.findViewById(R.id.webOperaLink);
        assertEquals(AppConfig.developerPageUrl, shadowOf(webView).getLastLoadedUrl());

        Intent share = choose(R.id.menu_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, whose text is the store link.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(AppConfig.playStoreUrl, send.getStringExtra(Intent.EXTRA_TEXT));

        Intent feedback = choose(R.id.menu_feedback);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:", feedback.getDataString());
        assertEquals("support@app.example", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(menu.getString(R.string.str_subject), feedback.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void feedbackWithNoMailAppLeavesTheMenuOpen() {
        // With activity checking on, starting an intent that no activity can handle throws, which
        // simulates a device with no mail app. The menu must survive and still close the drawer.
        shadowOf(menu.getApplication()).checkActivities(true);
        choose(R.id.menu_feedback);
        assertFalse(menu.isFinishing());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesAnOpenDrawerElseAsksAndOnlyAConfirmationLeaves() {
        // Opened without animation, so the first back press already sees the drawer open.
        drawer.openDrawer(Gravity.START, false);
        menu.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(menu.isFinishing());

        // With the drawer closed, back shows a confirm dialog. The negative button only dismisses
        // it, and only the positive button finishes the menu.
        menu.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(ask.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(menu.isFinishing());
    }
}
