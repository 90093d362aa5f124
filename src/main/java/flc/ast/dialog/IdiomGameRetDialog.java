/*
 * Shows the idiom game result with two buttons. Each button dismisses the dialog and then reports
 * to an optional Listener: ivExit passes true and ivResume passes false. cancelable returns false,
 * so the base class is told that the dialog cannot be cancelled.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogIdiomGameRetBinding;

import stark.common.basic.base.BaseNoModelDialog;

import syxx.qoso.saxg.R;

public class IdiomGameRetDialog extends BaseNoModelDialog<DialogIdiomGameRetBinding> {

    private Listener listener;

    public IdiomGameRetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_idiom_game_ret;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.ivExit.setOnClickListener(v -> confirm(v));
        mDataBinding.ivResume.setOnClickListener(v -> cancel(v));
    }

    /**
     * Optional. If no listener is set, a button click only dismisses the dialog.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void confirm(View view) {
        // dismiss runs before the callback, so a listener that finishes the screen on true finds
        // the dialog already closed.
        dismiss();
        if (listener != null) {
            listener.onResult(true);
        }
    }

    private void cancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onResult(false);
        }
    }

    public interface Listener {
        void onResult(boolean isReqFinish);
    }
}
