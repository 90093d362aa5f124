/*
 * Shows a message when piano appreciation ends. Only ivLeft is wired, and clicking it dismisses
 * the dialog through dismissView. The static handleClick leads to the same path for code that
 * holds a dialog and a view, and getBinding lets callers fill the other views.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogAppreciateFinishBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class PianoAppreciateFinishDialog extends BaseSmartDialog<DialogAppreciateFinishBinding> {

    public PianoAppreciateFinishDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_appreciate_finish;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.ivLeft.setOnClickListener(v -> dismissView(v));
    }

    /**
     * Calls the same private dismiss path as the ivLeft listener. The view argument is not used.
     */
    public static void handleClick(PianoAppreciateFinishDialog dialog, View view) {
        dialog.dismissView(view);
    }

    private void dismissView(View view) {
        dismiss();
    }

    /**
     * Gives callers access to the views that this class leaves unwired.
     */
    public DialogAppreciateFinishBinding getBinding() {
        return mDataBinding;
    }
}
