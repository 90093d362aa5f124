// Stand-in for utilcode's PathUtils: the app's files root, under the names the callers use.
package util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class StorageDirs {
    private StorageDirs() {
    }

    public static String getPrimaryDir() {
        File dir = Utils.getApp().getExternalFilesDir(null);
        return (dir != null ? dir : Utils.getApp().getFilesDir()).getPath();
    }

    public static String getBaseDir() {
        return getPrimaryDir();
    }

    public static String getRootDir() {
        return getPrimaryDir();
    }
}
