// Stand-in for the maker's framework (stark.common): a message dialog with a cancel and a confirm button.
package stark.common.basic.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog {
    private final AlertDialog dialog;

    private GeneralEvtDialog(Builder builder) {
        dialog = new AlertDialog.Builder(builder.activity)
                .setMessage(builder.content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnShowListener(d -> {
            View right = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            right.setOnClickListener(v -> {
                dialog.dismiss();
                if (builder.rightListener != null) {
                    builder.rightListener.onClick(v);
                }
            });
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.rightColor);
        });
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String content;
        private int rightColor = 0xFF0000FF;
        private View.OnClickListener rightListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            rightColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
