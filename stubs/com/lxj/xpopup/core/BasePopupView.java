// Stand-in for XPopup (com.lxj.xpopup): a popup is a dialog holding the popup's layout.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Holds a plain Dialog here, while XPopup's BasePopupView is an abstract FrameLayout.
 */
public class BasePopupView {
    public final Dialog dialog;

    public BasePopupView(Context context, View content) {
        dialog = new Dialog(context);
        dialog.setContentView(content);
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
