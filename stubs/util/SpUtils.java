// Stand-in for utilcode's SPUtils: one SharedPreferences file per name. The fields sp, sharedPreferences
// and preferences are the names the callers use for the same store.
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public final class SpUtils {
    private static final Map<String, SpUtils> INSTANCES = new HashMap<>();

    public final SharedPreferences sp;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    private SpUtils(String name) {
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
        sharedPreferences = sp;
        preferences = sp;
    }

    public static SpUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * A blank name here opens a file of that name; utilcode's SPUtils uses "spUtils" instead.
     */
    public static synchronized SpUtils getInstance(String name) {
        SpUtils instance = INSTANCES.get(name);
        if (instance == null || instance.sp != Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)) {
            instance = new SpUtils(name);
            INSTANCES.put(name, instance);
        }
        return instance;
    }
}
