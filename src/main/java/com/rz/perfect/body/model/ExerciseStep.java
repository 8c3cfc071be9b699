package com.rz.perfect.body.model;

/**
 * A numbered step of an exercise with the drawable that shows it.
 */
public class ExerciseStep {

    private final int number;
    private final String text;
    private final int imageRes;

    /**
     * imageRes must be a drawable resource id. number and text are stored as given, with no range
     * check.
     */
    public ExerciseStep(int number, String text, int imageRes) {
        this.number = number;
        this.text = text;
        this.imageRes = imageRes;
    }

    public int getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public int getImageRes() {
        return imageRes;
    }
}
