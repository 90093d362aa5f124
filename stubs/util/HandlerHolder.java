// Stand-in for utilcode's ThreadUtils main handler: one Handler on the main looper.
package util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerHolder() {
    }
}
