package com.valtaza.game.jfcz;

/**
 * Makes the levels: each one has a pin more to shoot, a pin more in the disc every second level
 * and a faster disc. Levels end where the pins would fill more than half of the disc.
 */
public class JfczLevelDataProvider {

    private int maxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    /** Level data for a level from 1, or null when there is no such level. */
    public JfczLevelData getLevelData(int level) {
        JfczLevelData data = new JfczLevelData();
        data.initCount = (level - 1) / 2;
        data.restCount = 5 + level;
        // Level 3 has 1 stuck and 8 to shoot, so 18 must not exceed maxPointCount. With 37, level
        // 9 (36) is the last. Levels below 1 return null.
        if (level < 1 || (data.initCount + data.restCount) * 2 > maxPointCount) {
            return null;
        }
        data.rotateSpeed = 80 + 10 * level;
        data.biuSpeed = 3f;
        return data;
    }
}
