package com.rz.perfect.body.dialog;

import android.content.Context;

import com.rz.perfect.body.model.Exercise;

/**
 * Shows an exercise summary: its description and its image.
 */
public class ExerciseInfoDialog extends SimpleInfoDialog {

    public ExerciseInfoDialog(Context context, Exercise exercise) {
        super(context, exercise.getName(), exercise.getDescription());
        // Exactly one image is added, after whatever the layout already holds.
        addImage(exercise.getImageRes());
    }
}
