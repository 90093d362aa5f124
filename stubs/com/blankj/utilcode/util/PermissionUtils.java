// Stand-in for utilcode's PermissionUtils: whether the app may draw over other apps.
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(Utils.getApp());
    }
}
