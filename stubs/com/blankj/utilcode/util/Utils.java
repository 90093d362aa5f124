// Stand-in for com.blankj.utilcode (utilcode): the application the app runs in.
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;

public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    /** The running application, looked up through the activity thread (a test host starts a new one per test). */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                sApp = app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
        return sApp;
    }
}
