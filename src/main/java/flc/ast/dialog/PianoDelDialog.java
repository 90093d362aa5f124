/*
 * Asks the user to confirm deleting a piano recording. The prompt shows the file name in a
 * coloured span. tvLeft reports onCancel and tvRight reports onDeleteRecord to an optional
 * DeleteListener, and each click dismisses the dialog before calling back. The file name is read
 * only once, while initView builds the prompt, so setFileName has to come before that point.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.DialogPianoRecDelBinding;

import stark.common.basic.base.BaseSmartDialog;

import syxx.qoso.saxg.R;

public class PianoDelDialog extends BaseSmartDialog<DialogPianoRecDelBinding> {

    private String fileName;
    private DeleteListener listener;

    public PianoDelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_piano_rec_del;
    }

    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        // Both listeners are attached before the prompt text is built.
        mDataBinding.tvLeft.setOnClickListener(v -> cancel(v));
        mDataBinding.tvRight.setOnClickListener(v -> confirm(v));

        if (mDataBinding != null) {
            // Wraps the name in a coloured font tag. For a fileName of a, the result is 确定删除<font
            // color='#4F00DF'>“a”</font>记录. A null fileName is joined as the text null.
            String name = "确定删除<font color='#4F00DF'>“";
            name += fileName;
            name += "”</font>记录";
            // Html.fromHtml with a mode flag exists only from API level 24 (N), hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mDataBinding.tvContent.setText(Html.fromHtml(name, Html.FROM_HTML_MODE_LEGACY));
            }
        }
    }

    /**
     * Only stores the value. A call made after initView does not change the prompt that is already
     * shown.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    private void confirm(View view) {
        // The dialog closes before the listener runs, so the listener can safely show other UI.
        dismiss();
        if (listener != null) {
            listener.onDeleteRecord();
        }
    }

    private void cancel(View view) {
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    public interface DeleteListener {
        void onDeleteRecord();

        void onCancel();
    }
}
