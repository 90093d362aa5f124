/*
 * Dialog for the dialog_game_ret layout. initView attaches no handlers and the class keeps no
 * state, so the caller reaches the layout's views through getBinding and supplies all the text and
 * click behaviour.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogGameRetBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class GameRetDialog extends BaseSmartDialog<DialogGameRetBinding> {

    public GameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_game_ret;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Returns the base class's binding so the caller can wire the result views.
     */
    public DialogGameRetBinding getBinding() {
        return mDataBinding;
    }
}
