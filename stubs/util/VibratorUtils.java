// Stand-in for utilcode's VibrateUtils: holds the vibrator service once a caller has looked it up.
package util;

import android.os.Vibrator;

public final class VibratorUtils {
    public static Vibrator vibrator;

    private VibratorUtils() {
    }
}
