/*
 * Holds one piece of equipment. The id, title and description are fixed at construction, while the
 * list of drawable ids can be replaced and is added by EquipmentInfoDialog as images, in list
 * order.
 */
package com.rz.perfect.body.model;

import java.util.ArrayList;

/**
 * A piece of equipment with its description and the drawables that show it.
 */
public class Equipment {

    private final int id;
    private final String title;
    private final String description;
    /**
     * Starts empty, so equipment that is never given images shows only its description. The getter
     * hands out this same list, so adding to it changes what the dialog shows.
     */
    private ArrayList<Integer> imageResources = new ArrayList<>();

    public Equipment(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Integer> getImageResources() {
        return imageResources;
    }

    public void setImageResources(ArrayList<Integer> imageResources) {
        this.imageResources = imageResources;
    }
}
