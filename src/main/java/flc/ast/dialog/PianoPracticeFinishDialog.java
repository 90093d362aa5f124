/*
 * Shown when a piano practice session ends. tvRight and tvLeft both just dismiss the dialog and
 * report nothing back. getDataBinding lets the caller reach the remaining views to fill in results
 * or add its own handlers.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPracticeFinishBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class PianoPracticeFinishDialog extends BaseSmartDialog<DialogPracticeFinishBinding> {

    public PianoPracticeFinishDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_practice_finish;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.tvRight.setOnClickListener(v -> confirm(v));
        mDataBinding.tvLeft.setOnClickListener(v -> cancel(v));
    }

    /**
     * Both buttons lead to the same dismiss, and this class does not tell them apart.
     */
    private void cancel(View view) {
        dismiss();
    }

    private void confirm(View view) {
        dismiss();
    }

    /**
     * Returns the base class's binding so the caller can reach the views.
     */
    public DialogPracticeFinishBinding getDataBinding() {
        return mDataBinding;
    }

}
