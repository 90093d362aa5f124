// Stand-in for com.blankj.utilcode's Utils under its shrunk name l_2: a() is getApp().
package com.blankj.utilcode.util;

import android.app.Application;

public final class l_2 {
    private l_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
