/*
 * Non-cancelable dialog for the dialog_learn_word_ret layout. initView wires nothing, so the
 * caller reaches the layout's views through getBinding, fills in the result and also decides how
 * the dialog gets closed.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogLearnWordRetBinding;

import stark.common.basic.base.BaseNoModelDialog;

import syxx.qoso.saxg.R;

public class LearnWordRetDialog extends BaseNoModelDialog<DialogLearnWordRetBinding> {

    public LearnWordRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_learn_word_ret;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View rootView) {

    }

    /**
     * Returns the base class's binding so the caller can wire the views.
     */
    public DialogLearnWordRetBinding getBinding() {
        return mDataBinding;
    }
}
