/*
 * Runs the app's real start path under Robolectric and prints what the main menu shows. Starting
 * from the launcher intent, it builds each activity, then follows the activity that one started,
 * until an activity starts nothing. The last activity reached is expected to be the menu, and its
 * toolbar title, six buttons and drawer items are printed.
 */
package com.rz.perfect.body;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric as Android would and prints the main menu. Not a test: run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part: the manifest's Application already exists; its providers are created
        // before any activity starts.
        Application app = RuntimeEnvironment.getApplication();
        // The lifecycle provider is registered before the first activity, so process foreground
        // events reach the app as they would on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                app.getPackageName() + ".lifecycle-process");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Follows the chain of start intents, splash then MainMenu in the flows the tests show. It
        // stops as soon as an activity starts nothing.
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("started " + type.getSimpleName());
            // Read from the application's shadow, which collects intents started by any activity,
            // not only the last one built.
            intent = shadowOf(app).getNextStartedActivity();
        }

        // These casts and ids assume the last activity is MainMenu, the screen with this toolbar,
        // these buttons and the drawer.
        System.out.println("toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int id : new int[]{R.id.btnExercises, R.id.btnEquipment, R.id.btnDiet,
                R.id.btnSupplements, R.id.btnTips, R.id.btnNotes}) {
            System.out.println("button: " + ((Button) activity.findViewById(id)).getText());
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("drawer: " + drawer.getItem(i).getTitle());
        }
    }
}
