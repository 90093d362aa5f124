// Stand-in for okhttp's Util.discard: reads a source to its end within a time limit.
package streams;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Source;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads and drops what is left of the source; true when its end came within the time. */
    public static boolean discardWithin(Source source, int timeout, TimeUnit unit) {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        Buffer skipBuffer = new Buffer();
        try {
            while (System.nanoTime() < deadline) {
                if (source.read(skipBuffer, 8192) == -1) {
                    return true;
                }
                skipBuffer.clear();
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }
}
