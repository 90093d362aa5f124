package com.valtaza.game.yibi;

import util.SpUtils;
import util.SpWriter;

/**
 * The progress per level list: the position of the first level not yet passed.
 */
public class YibiPrefUtil {
    private static final String KEY_PASSED_POS = "passed_pos_";

    public static int getPassedPosInLevel(int listIdx) {
        // 0, the first level, until something is saved for that list. Each list index has its own
        // key.
        return SpUtils.getInstance("yibi").sp.getInt(KEY_PASSED_POS + listIdx, 0);
    }

    public static void savePassedPosInLevel(int listIdx, int pos) {
        SpWriter.putInt(SpUtils.getInstance("yibi").sp, KEY_PASSED_POS + listIdx, pos);
    }
}
