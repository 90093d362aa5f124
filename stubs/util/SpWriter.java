// Stand-in for utilcode's SPUtils.put: writes one value.
package util;

import android.content.SharedPreferences;

public final class SpWriter {
    private SpWriter() {
    }

    public static void putInt(SharedPreferences sp, String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static void put(SharedPreferences sp, String key, int value) {
        putInt(sp, key, value);
    }
}
