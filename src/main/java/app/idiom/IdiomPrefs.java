/*
 * Reads and writes idiom progress in a preferences store named "idiom"; both pass getters return 1
 * until a value has been saved.
 */
package app.idiom;

import com.blankj.utilcode.util.GsonUtils;
import util.SpUtils;

import java.util.List;

public class IdiomPrefs {
    public static SpUtils prefs = SpUtils.getInstance("idiom");

    public static int getErrPass() {
        return prefs.sp.getInt("key_idiom_err_pass", 1);
    }
    public static int getPjPass() {
        return prefs.sp.getInt("key_idiom_pj_pass", 1);
    }

    /** 保存已收藏成语ID列表 */
    public static void saveCollectIds(List<Integer> collectIds) {
        // The id list is saved as one JSON string under a single key.
        String idsJson = GsonUtils.toJson(collectIds);
        prefs.sp.edit().putString("key_collect_ids", idsJson).apply();
    }
    
}
