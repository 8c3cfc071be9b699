package com.rz.perfect.body.model;

/**
 * Two strings kept together, such as a video id and its name.
 */
public class TextPair {

    private final String first;
    private final String second;

    /**
     * Neither string is checked. Each getter returns exactly what was passed, null included.
     */
    public TextPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }
}
