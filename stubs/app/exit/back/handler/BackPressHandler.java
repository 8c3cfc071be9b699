/*
 * Replacement for the back-press exit helper app.exit.back.handler, which no registry serves:
 * back on the main screen asks whether to leave, and only a confirmation finishes the activity.
 */
package app.exit.back.handler;

import android.app.Activity;
import android.app.AlertDialog;

public class BackPressHandler {

    private final Activity activity;
    private AlertDialog exitDialog;

    /** The store variant is taken for the caller's sake; the question is the same in every store. */
    public BackPressHandler(Activity activity, int version) {
        this.activity = activity;
    }

    public void init() {
        exitDialog = new AlertDialog.Builder(activity)
                .setMessage("Leave the app?")
                .setPositiveButton("Exit", (dialog, which) -> activity.finish())
                .setNegativeButton("Stay", (dialog, which) -> dialog.dismiss())
                .create();
    }

    public void handleBackPress() {
        exitDialog.show();
    }
}
