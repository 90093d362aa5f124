/*
 * Dialog for the dialog_char_set layout, shown at the bottom of the screen. initView wires
 * nothing, so callers use getBinding to reach the layout's views and attach their own handlers.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogCharSetBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class CharSetDialog extends BaseSmartDialog<DialogCharSetBinding> {

    public CharSetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_char_set;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Exposes the base class's binding so the caller can fill and wire the views.
     */
    public DialogCharSetBinding getBinding() {
        return mDataBinding;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
