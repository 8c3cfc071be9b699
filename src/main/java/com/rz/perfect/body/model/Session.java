/*
 * Holds one exercise of a category: ids, title, subtitle, notes and the ordered list of
 * ExerciseStep entries. Every field is final and set once in the constructor. The steps list is
 * stored and returned exactly as it was passed, so changes made through getSteps are seen by every
 * holder of the same list.
 */
package com.rz.perfect.body.model;

import java.util.ArrayList;

/**
 * One exercise of a category with its steps: title, subtitle (description) and notes (tips).
 */
public class Session {

    private final int category;
    private final int id;
    private final String title;
    private final String subtitle;
    /**
     * Kept in order; the detail screen shows one row per step in this order.
     */
    private final ArrayList<ExerciseStep> steps;
    private final String notes;

    public Session(int category, int id, String title, String subtitle, ArrayList<ExerciseStep> steps, String notes) {
        this.category = category;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.steps = steps;
        this.notes = notes;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ArrayList<ExerciseStep> getSteps() {
        return steps;
    }

    public String getNotes() {
        return notes;
    }
}
