/*
 * Checks DataLoader against the app's data under Robolectric, which supplies a real application
 * context so resources resolve. Category filtering returns only matching exercises in order
 * (category 1 yields ids 1 then 2), unknown keys give empty or null results, and exercise 7's
 * steps carry numbers and drawable ids.
 */
package com.rz.perfect.body.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.ExerciseStep;
import com.rz.perfect.body.model.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DataLoaderTest {

    /**
     * JUnit creates a fresh test instance for each test method, so every test gets its own loader.
     */
    DataLoader loader = new DataLoader(RuntimeEnvironment.getApplication());

    @Test
    public void categoryKeepsOnlyItsExercisesInFileOrder() {
        ArrayList<Session> chest = loader.getExercisesByCategory(1);
        assertEquals(2, chest.size());
        assertEquals(1, chest.get(0).getId());
        assertEquals(2, chest.get(1).getId());
        assertEquals("Pull-up", loader.getExercisesByCategory(2).get(0).getTitle());
    }

    @Test
    public void unknownCategoryAndIdFindNothing() {
        assertTrue(loader.getExercisesByCategory(99).isEmpty());
        // An unknown category gives an empty list rather than null, while an absent id gives null
        // instead of throwing.
        assertNull(loader.getExerciseById(9999));
    }

    @Test
    public void stepsNumberFromOneAndMapImageNamesToDrawables() {
        // Exercise 7's steps are numbered from 1, not 0.
        ArrayList<ExerciseStep> steps = loader.getExerciseById(7).getSteps();
        assertEquals(1, steps.get(0).getNumber());
        assertEquals(2, steps.get(1).getNumber());
        assertEquals(R.drawable.step_start, steps.get(0).getImageRes());
        assertEquals(R.drawable.step_end, steps.get(1).getImageRes());
    }
}
