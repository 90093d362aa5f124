// Stand-in for the maker's framework (stark.common): closes a stream quietly.
package stark.common.basic.utils;

import java.io.Closeable;

public final class IOUtil {
    private IOUtil() {
    }

    public static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }
}
