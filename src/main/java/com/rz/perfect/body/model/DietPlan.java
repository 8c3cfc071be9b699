package com.rz.perfect.body.model;

/**
 * An entry with an id, a name and a description: diet plans, supplements and tips.
 */
public class DietPlan {

    private final int id;
    private final String name;
    private final String description;

    /**
     * Also holds supplements and tips. SimpleInfoDialog shows the name as the title and the
     * description as the text.
     */
    public DietPlan(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
