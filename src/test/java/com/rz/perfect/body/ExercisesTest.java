/*
 * Robolectric tests of the exercises section, using a fresh ExercisesScreen opened in
 * openExercises for each test. The tab strip and ViewPager2 pages come from
 * R.array.exercise_categories. Each category page is a numbered list whose rows start
 * ExerciseDetail with the exercise id. The last page lists all exercises, and tapping a row there
 * opens an info dialog instead of a new screen.
 */
package com.rz.perfect.body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {

    ExercisesScreen screen;
    ViewPager2 pager;

    @Before
    public void openExercises() {
        screen = Robolectric.buildActivity(ExercisesScreen.class).setup().get();
        pager = screen.findViewById(R.id.pager);
    }

    /** Shows the page and returns the list of its fragment. */
    private ListView pageList(int position) {
        // Jumps without smooth scrolling, and idles so the pager attaches that page's fragment
        // before it is looked up.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // FragmentStateAdapter tags each page fragment with "f" plus its item id. Here that id
        // equals the position, so page 10 is tagged "f10".
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page.getView().findViewById(R.id.exerciseList);
    }

    private static String rowText(ListView list, int position) {
        // Asks the adapter for a fresh row view instead of a laid-out child, so it works whether
        // or not the list has been drawn. Rows are plain TextViews.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    private static void tapRow(ListView list, int position) {
        // Passes the position as the id as well, so the screen's click listener gets matching
        // position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    public void tabsAndPagesComeFromTheCategoryArray() {
        String[] categories = screen.getResources().getStringArray(R.array.exercise_categories);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Eleven entries: index 10 is the all-exercises page used below, and the earlier indexes
        // are category pages.
        assertEquals(11, categories.length);
        assertEquals(categories.length, pager.getAdapter().getItemCount());
        assertEquals(categories.length, tabs.getTabCount());
        for (int i = 0; i < categories.length; i++) {
            TextView tab = (TextView) tabs.getTabAt(i).getCustomView();
            // Each tab uses a custom TextView holding its category name in upper case.
            assertEquals(categories[i].toUpperCase(), tab.getText().toString());
        }
        // Selecting a tab must move the pager to the same index.
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void categoryPageListsItsExercisesAndOpensTheTappedOnesDetail() {
        ListView list = pageList(0);
        // Category 0 has two exercises, and each row is prefixed with its 1-based position and a
        // dot.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1. Push-up", rowText(list, 0));
        assertEquals("2. Chest dip", rowText(list, 1));

        tapRow(list, 0);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Row 0 maps to exercise id 1, which travels as the exercise_id extra.
        assertEquals(1, intent.getIntExtra("exercise_id", 0));

        ExerciseDetail detail = Robolectric.buildActivity(ExerciseDetail.class, intent).setup().get();
        assertEquals("Push-up", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        TextView tips = detail.findViewById(R.id.txtExerciseTips);
        assertEquals("Keep your back straight.", tips.getText().toString());
        TableLayout steps = detail.findViewById(R.id.stepsLayout);
        // The table has one row per step, in order, so row index 1 is step 2 and shows its number,
        // text and drawable.
        assertEquals(2, steps.getChildCount());
        TableRow second = (TableRow) steps.getChildAt(1);
        assertEquals("2", ((TextView) second.findViewById(R.id.txtStepNumber)).getText().toString());
        assertEquals("Lower your chest, then push back up.",
                ((TextView) second.findViewById(R.id.txtStep)).getText().toString());
        ImageView image = second.findViewById(R.id.stepImg);
        assertEquals(R.drawable.step_end, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void detailHidesEmptyTips() {
        // Exercise 2 has no tips, so the tips view must be GONE while the description stays
        // visible.
        Intent intent = new Intent().putExtra("exercise_id", 2);
        ExerciseDetail detail = Robolectric.buildActivity(ExerciseDetail.class, intent).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.txtExerciseDesc).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.txtExerciseTips).getVisibility());
    }

    @Test
    public void allExercisesPageOpensTheTappedExercisesDialog() {
        // Page 10 lists every exercise; its row 1 is Squat.
        ListView list = pageList(10);
        assertEquals("2. Squat", rowText(list, 1));

        tapRow(list, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Squat", shadowOf(dialog).getTitle().toString());
        assertEquals("Works thighs and hips.",
                ((TextView) dialog.findViewById(R.id.txtInfoDesc)).getText().toString());
        LinearLayout info = dialog.findViewById(R.id.infoLayout);
        // The image added by ExerciseInfoDialog follows the layout's first child, so it sits at
        // index 1.
        ImageView image = (ImageView) info.getChildAt(1);
        assertEquals(R.drawable.exercise_squat, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
