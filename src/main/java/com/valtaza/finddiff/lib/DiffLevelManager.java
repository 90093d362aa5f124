/*
 * Keeps the player's level index as a process-wide singleton and stores it in shared preferences
 * under "key_cur_level", so progress survives restarts; the image list comes from
 * DiffDataProvider.
 */
package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

import util.SpWriter;
import util.SpUtils;

import java.util.List;

@Keep
public class DiffLevelManager {
    private DiffLevelManager() {
        // Field initializers run before this body, so spUtils is ready here and the stored level
        // replaces the default 0.
        curLevel = spUtils.sp.getInt("key_cur_level", 0);
    }

    private SpUtils spUtils = SpUtils.getInstance("diffLevel");

    private int curLevel = 0;

    public DiffImage getNextLevelDiffImage() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || diffImages.size() == 0) {
            return null;
        }
        // The last level has no successor. With 5 images, level 3 advances to 4 and returns image
        // 4, while level 4 returns null and stays at 4.
        if (curLevel >= diffImages.size() - 1) {
            return null;
        } else {
            curLevel++;
            SpWriter.putInt(spUtils.sp,"key_cur_level",curLevel);
            return diffImages.get(curLevel);
        }
    }

    public void resetLevel() {
        curLevel = 0;
        SpWriter.putInt(spUtils.sp,"key_cur_level",0);
    }

    private static DiffLevelManager sInstance;

    public static synchronized DiffLevelManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffLevelManager();
        }
        return sInstance;
    }

    public int getCurLevel() {
        return curLevel;
    }

    public DiffImage getCurLevelDiffImage() {
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        if (diffImages == null || diffImages.size() == 0) {
            return null;
        }
        // A stored level past the end of the list yields null instead of throwing.
        if (curLevel >= diffImages.size()) {
            return null;
        } else {
            return diffImages.get(curLevel);
        }
    }
}
