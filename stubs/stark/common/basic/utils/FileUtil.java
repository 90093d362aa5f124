// Stand-in for the maker's framework (stark.common): paths under the app's work folder.
package stark.common.basic.utils;

import java.io.File;

import util.StorageDirs;

public final class FileUtil {
    private FileUtil() {
    }

    /** &lt;app root&gt;/&lt;folder&gt;/&lt;fileName&gt;, with the folder made. */
    public static String generateFilePathByName(String folder, String fileName) {
        File dir = new File(StorageDirs.getPrimaryDir(), folder);
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
