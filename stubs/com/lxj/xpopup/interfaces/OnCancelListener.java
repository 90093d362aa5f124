// Stand-in for XPopup (com.lxj.xpopup), the popup library: the cancel button's callback.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
