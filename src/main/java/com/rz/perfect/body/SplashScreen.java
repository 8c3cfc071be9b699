/*
 * Shows a splash layout, lets the app show its app open ad, then opens the main menu; showAdThen
 * calls back at once when no ad is ready, otherwise once the ad closes or fails.
 */
package com.rz.perfect.body;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        Application application = getApplication();

        /**
         * If the application is not an instance of PerfectBodyApp, navigate to the next
         * Activity immediately.
         */
        if (!(application instanceof PerfectBodyApp)) {
            navigateToMainMenu();
            return;
        }

        ((PerfectBodyApp) application)
                .showAdThen(
                        this,
                        () -> navigateToMainMenu());
    }

    private void navigateToMainMenu() {
        // Finishing keeps the splash off the back stack, so Back from the main menu skips it.
        finish();
        startActivity(new Intent(this, MainMenu.class));
    }
}
