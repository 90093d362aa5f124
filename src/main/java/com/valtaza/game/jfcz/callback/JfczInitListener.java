package com.valtaza.game.jfcz.callback;

/**
 * Told once the view knows its size: how many pins fit around the disc.
 */
public interface JfczInitListener {
    /**
     * The count is 360 divided by the least pin angle, rounded down.
     */
    void onInit(int maxPointCount);
}
