/*
 * Lets the user rename a piano recording. The input field starts with the current name, and
 * confirm trims the text, rejects an empty name with a toast and otherwise passes it to
 * RenameListener.onRename. Cancel dismisses the dialog and calls onCancel. Confirm does not
 * dismiss, so after a valid name the listener decides when the dialog closes. cancelable returns
 * false, so the base class treats the dialog as not cancelable.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.DialogPianoRecRenameBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class PianoRenameDialog extends BaseSmartDialog<DialogPianoRecRenameBinding> {

    private String fileName;
    private RenameListener listener;

    public PianoRenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_piano_rec_rename;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.tvLeft.setOnClickListener(v -> cancel(v));
        mDataBinding.tvRight.setOnClickListener(v -> confirm(v));
        // Fills in a name set before the views existed. setFileName handles a name set afterwards,
        // so it may be called before or after initView.
        mDataBinding.etInput.setText(fileName);
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
        // This lets a later call update the visible input once the binding exists.
        if (mDataBinding != null) {
            mDataBinding.etInput.setText(fileName);
        }
    }

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    private void cancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void confirm(View view) {
        // Trimming makes a name made only of spaces count as empty. For example, three spaces
        // gives an empty string, which shows the toast and leaves the dialog open.
        String name = mDataBinding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.input_name);
            return;
        }
        // The dialog stays open here, so closing it is up to the listener.
        if (listener != null) {
            listener.onRename(name);
        }
    }

    public interface RenameListener {
        void onRename(String name);

        void onCancel();
    }
}
