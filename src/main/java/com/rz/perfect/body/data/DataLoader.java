/*
 * Reads JSON arrays bundled as raw resources through AppConfig.readRawText and turns them into
 * model lists. Each method re-reads and re-parses its file on every call, and nothing is kept
 * between calls. Image names in the JSON are resolved to drawable ids with getIdentifier, which
 * gives 0 when no drawable has that name. Parse errors are caught and printed inside each method,
 * so callers get an empty or partial list, or null from getExerciseById, rather than an exception.
 */
package com.rz.perfect.body.data;

import android.content.Context;

import com.rz.perfect.body.R;
import com.rz.perfect.body.dialog.AppConfig;
import com.rz.perfect.body.model.DietPlan;
import com.rz.perfect.body.model.Equipment;
import com.rz.perfect.body.model.Exercise;
import com.rz.perfect.body.model.ExerciseStep;
import com.rz.perfect.body.model.Session;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataLoader {

    /**
     * Used both to read the raw files and to resolve drawable names against this app's package.
     */
    Context context;

    public DataLoader(Context context) {
        this.context = context;
    }

    /**
     * Each entry needs id, name and desc; getInt and getString throw on a missing key, which ends
     * the loop and returns the plans parsed so far.
     */
    public ArrayList<DietPlan> getDietPlans(){
        ArrayList<DietPlan> dietPlans = new ArrayList<>();
        // readRawText is called before the try block, so anything it throws is not caught by this
        // method.
        String json = AppConfig.readRawText(R.raw.diet_plans, context);
        try {
            JSONArray dietPlanArray = new JSONArray(json);
            for (int j = 0; j < dietPlanArray.length(); j++) {
                JSONObject dietPlanObj = dietPlanArray.getJSONObject(j);
                int dpId = dietPlanObj.getInt("id");
                String dpName = dietPlanObj.getString("name");
                String dpDesc = dietPlanObj.getString("desc");
                dietPlans.add(new DietPlan(dpId, dpName, dpDesc));
            }
        } catch (Exception e) {
            // The exception is only printed; the list built so far is still returned, and it is
            // empty if the whole text failed to parse.
            e.printStackTrace();
        }
        return dietPlans;
    }
    /**
     * Each equipment entry must carry an images array, and every image object a name; the drawable
     * ids are kept in the same order as that array.
     */
    public ArrayList<Equipment> getEquipment(){
        ArrayList<Equipment> equipmentList = new ArrayList<>();
        String json = AppConfig.readRawText(R.raw.equipment_data, context);
        try {
            JSONArray equipmentArray = new JSONArray(json);
            for (int j = 0; j < equipmentArray.length(); j++) {
                JSONObject equipmentObj = equipmentArray.getJSONObject(j);
                int id = equipmentObj.getInt("id");
                String name = equipmentObj.getString("name");
                String desc = equipmentObj.getString("desc");
                JSONArray images = equipmentObj.getJSONArray("images");
                ArrayList<Integer> imageList = new ArrayList<>();
                for (int k = 0; k < images.length(); k++) {
                    JSONObject imageObj = images.getJSONObject(k);
                    String imageName = imageObj.getString("name");
                    // An unknown image name gives 0, which is still added, so the id list always
                    // has one entry per image object.
                    int resourceId = context.getResources().
                            getIdentifier(imageName, "drawable", context.getPackageName());
                    imageList.add(resourceId);
                }
                Equipment equipment = new Equipment(id, name, desc);
                equipment.setImageResources(imageList);
                equipmentList.add(equipment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return equipmentList;
    }

    /**
     * Keeps only exercises whose exercise_category equals the argument; CategoryPagerAdapter
     * passes position + 1, so page index 2 asks for category 3. Entries in other categories have
     * nothing read beyond their category, so a missing field there does not stop the scan.
     */
    public ArrayList<Session> getExercisesByCategory(int category) {
        ArrayList<Session> exercises = new ArrayList<>();
        String json = AppConfig.readRawText(R.raw.exercises_data, context);
        try {
            JSONArray dataArray = new JSONArray(json);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject exerciseObj = dataArray.getJSONObject(i);
                int exerciseCategory = exerciseObj.getInt("exercise_category");
                if (exerciseCategory == category) {
                    int exerciseId = exerciseObj.getInt("exercise_id");
                    String exerciseName = exerciseObj.getString("exercise_name");
                    String exerciseDesc = exerciseObj.getString("exercise_desc");
                    String tips = exerciseObj.getString("tips");
                    JSONArray steps = exerciseObj.getJSONArray("exercise_steps");
                    ArrayList<ExerciseStep> stepList = new ArrayList<>();
                    for (int j = 0; j < steps.length(); j++) {
                        JSONObject stepObj = steps.getJSONObject(j);
                        String imageName = stepObj.getString("image");
                        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                        // Step numbers are 1-based and follow array order, not any number stored
                        // in the JSON.
                        stepList.add(new ExerciseStep(j + 1, stepObj.getString("step"), resourceId));
                    }
                    exercises.add(new Session(exerciseCategory, exerciseId, exerciseName, exerciseDesc, stepList, tips));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exercises;
    }
    /**
     * Supplements reuse DietPlan, with the JSON detail field stored where diet plans keep desc.
     */
    public ArrayList<DietPlan> getSupplements() {
        ArrayList<DietPlan> supplements = new ArrayList<>();
        String json = AppConfig.readRawText(R.raw.supplements, context);
        try {
            JSONArray supplementArray = new JSONArray(json);
            for (int j = 0; j < supplementArray.length(); j++) {
                JSONObject supplObj = supplementArray.getJSONObject(j);
                int id = supplObj.getInt("id");
                String name = supplObj.getString("name");
                String detail = supplObj.getString("detail");
                supplements.add(new DietPlan(id, name, detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return supplements;
    }

    /**
     * Same shape and error handling as getSupplements, read from the tips file.
     */
    public ArrayList<DietPlan> getTips() {
        ArrayList<DietPlan> tips = new ArrayList<>();
        String json = AppConfig.readRawText(R.raw.tips, context);
        try {
            JSONArray tipArray = new JSONArray(json);
            for (int j = 0; j < tipArray.length(); j++) {
                JSONObject tipObj = tipArray.getJSONObject(j);
                int id = tipObj.getInt("id");
                String name = tipObj.getString("name");
                String detail = tipObj.getString("detail");
                tips.add(new DietPlan(id, name, detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tips;
    }
    /**
     * Keeps only category 11 and reads one exercise_image instead of the steps array, producing
     * lighter Exercise objects; entries in other categories need no exercise_image field.
     */
    public ArrayList<Exercise> getExerciseSummaries() {
        ArrayList<Exercise> exercises = new ArrayList<>();
        String json = AppConfig.readRawText(R.raw.exercises_data, context);
        try {
            JSONArray dataArray = new JSONArray(json);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject exerciseObj = dataArray.getJSONObject(i);
                int exerciseCategory = exerciseObj.getInt("exercise_category");
                if (exerciseCategory == 11) {
                    int exerciseId = exerciseObj.getInt("exercise_id");
                    String exerciseName = exerciseObj.getString("exercise_name");
                    String exerciseDesc = exerciseObj.getString("exercise_desc");

                    String image = exerciseObj.getString("exercise_image");
                    int resourceId = context.getResources().getIdentifier(image, "drawable", context.getPackageName());
                    exercises.add(new Exercise(exerciseId, exerciseName, exerciseCategory, exerciseDesc, resourceId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return exercises;
    }

    /**
     * Searches all categories, and the loop does not stop at a match, so when several entries
     * share the id the last one wins; null is returned when none match.
     */
    public Session getExerciseById(int id) {
        Session session = null;
        String json = AppConfig.readRawText(R.raw.exercises_data, context);
        try {
            JSONArray dataArray = new JSONArray(json);
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject exerciseObj = dataArray.getJSONObject(i);
                int searchExerciseId = exerciseObj.getInt("exercise_id");
                if (searchExerciseId == id) {
                    int exerciseCategory = exerciseObj.getInt("exercise_category");
                    String exerciseName = exerciseObj.getString("exercise_name");
                    String exerciseDesc = exerciseObj.getString("exercise_desc");
                    String tips = exerciseObj.getString("tips");
                    JSONArray steps = exerciseObj.getJSONArray("exercise_steps");
                    ArrayList<ExerciseStep> stepList = new ArrayList<>();
                    for (int j = 0; j < steps.length(); j++) {
                        JSONObject stepObj = steps.getJSONObject(j);
                        String imageName = stepObj.getString("image");
                        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
                        stepList.add(new ExerciseStep(j + 1, stepObj.getString("step"), resourceId));
                    }
                    session = new Session(exerciseCategory, id, exerciseName, exerciseDesc, stepList, tips);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return session;
    }
}
