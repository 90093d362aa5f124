// Stand-in for com.blankj.utilcode (utilcode): the application the app runs in.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    /** The running application, looked up once through the activity thread. */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }
}
