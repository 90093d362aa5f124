package com.valtaza.game.jfcz;

/**
 * One level: the pins already in the disc, the pins to shoot, the disc's speed (degrees a second)
 * and the pins' speed (px a millisecond).
 */
public class JfczLevelData {
    /**
     * Pins already in the disc when the level loads, evenly spaced.
     */
    public int initCount;
    public int restCount;
    public float rotateSpeed;
    public float biuSpeed;
}
