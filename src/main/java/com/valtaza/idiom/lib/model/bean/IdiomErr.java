package com.valtaza.idiom.lib.model.bean;

/**
 * A level of the idiom error-correction game; the level picker tells it by its id.
 */
public class IdiomErr {
    private final int id;

    /**
     * The id is kept as given; nothing checks its range.
     */
    public IdiomErr(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
