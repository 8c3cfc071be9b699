/*
 * Tests the four list screens that share one flow. Each has a toolbar title and an itemList of
 * rows numbered "n. name", and a tap opens an AlertDialog titled with the row's name that shows
 * its description. tapRow drives that whole flow and returns the dialog, so a test can check
 * extras such as the equipment images.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * Opens the screen, checks its title and rows, taps the row and returns the dialog it opened,
     * after checking the dialog's title and text.
     */
    private AlertDialog tapRow(Class<? extends Activity> screenClass, String title, String[] rows,
                               int tapped, String dialogText) {
        Activity screen = Robolectric.buildActivity(screenClass).setup().get();
        assertEquals(title, ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        ListView list = screen.findViewById(R.id.itemList);
        // The adapter must hold exactly the expected rows, in the given order.
        assertEquals(rows.length, list.getAdapter().getCount());
        for (int i = 0; i < rows.length; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(rows[i], row.getText().toString());
        }
        // The position is passed as the id too, as a real tap on that row would.
        list.performItemClick(list.getAdapter().getView(tapped, null, list), tapped, tapped);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // substring(3) drops the "n. " prefix, so "2. Bench" gives "Bench". This only holds for
        // one-digit numbers, which is true for these three-row lists.
        assertEquals(rows[tapped].substring(3), shadowOf(dialog).getTitle().toString());
        assertEquals(dialogText, ((TextView) dialog.findViewById(R.id.txtInfoDesc)).getText().toString());
        return dialog;
    }

    @Test
    public void equipmentShowsTheTappedEquipmentWithItsImages() {
        AlertDialog dialog = tapRow(EquipmentScreen.class, "Equipment",
                new String[]{"1. Dumbbells", "2. Bench", "3. Resistance band"},
                1, "A flat bench for presses and dips.");
        LinearLayout info = dialog.findViewById(R.id.infoLayout);
        // Three children: the layout's first child, then the bench's two images in list order,
        // bench before dumbbell.
        assertEquals(3, info.getChildCount());
        assertEquals(R.drawable.equipment_bench,
                shadowOf(((ImageView) info.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.equipment_dumbbell,
                shadowOf(((ImageView) info.getChildAt(2)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dietPlansShowTheTappedPlan() {
        // Index 2 taps "3. Maintenance", so the dialog title is "Maintenance".
        tapRow(DietPlansScreen.class, "Diet Plans",
                new String[]{"1. Lean bulk", "2. Cutting", "3. Maintenance"},
                2, "Eat what you burn, with plenty of vegetables.");
    }

    @Test
    public void supplementsShowTheTappedSupplement() {
        tapRow(SupplementsScreen.class, "Supplements",
                new String[]{"1. Whey protein", "2. Creatine", "3. Vitamin D"},
                1, "Helps with short, hard efforts.");
    }

    @Test
    public void tipsShowTheTappedTip() {
        tapRow(TipsScreen.class, "Body Tips",
                new String[]{"1. Sleep", "2. Water", "3. Warm-up"},
                0, "Sleep seven to nine hours a night.");
    }
}
