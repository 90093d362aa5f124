// Stand-in for the maker's framework (stark.common): confirm dialogs, built on AlertDialog.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static void asConfirm(Context context, String title, String content, String cancelText, String confirmText,
            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content)
                .setPositiveButton(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText, (d, w) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!isHideCancel) {
            builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText, (d, w) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        builder.show();
    }

    public static void asConfirmNotCancel(Context context, String title, String content, String confirmText,
            OnConfirmListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content).setCancelable(false)
                .setPositiveButton(confirmText, (d, w) -> {
                    if (confirmListener != null) {
                        confirmListener.onConfirm();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.show();
    }
}
