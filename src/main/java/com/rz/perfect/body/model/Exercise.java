/*
 * An exercise summary built once from five constructor values. ExerciseInfoDialog uses the name as
 * the dialog title, then the description and the single drawable.
 */
package com.rz.perfect.body.model;

/**
 * An exercise summary of the all-exercises page: name, description and one drawable.
 */
public class Exercise {

    private final int id;
    private final String name;
    private final int category;
    private final String description;
    /**
     * One drawable id, which ExerciseInfoDialog adds as the dialog's only image.
     */
    private final int imageRes;

    public Exercise(int id, String name, int category, String description, int imageRes) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.description = description;
        this.imageRes = imageRes;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImageRes() {
        return imageRes;
    }
}
