// Stand-in for the maker's framework (stark.common): new file paths in the app's work folders.
package stark.common.basic.utils;

import java.io.File;

public final class WorkPathUtil {
    private WorkPathUtil() {
    }

    /** A new &lt;app root&gt;/work/img/&lt;time&gt;.jpg path, with the folder made. */
    public static String generateJpgFilePath() {
        long time = System.currentTimeMillis();
        String path;
        do {
            path = FileUtil.generateFilePathByName("work/img", (time++) + ".jpg");
        } while (new File(path).exists());
        return path;
    }
}
