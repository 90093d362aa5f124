// Stand-in for XPopup (com.lxj.xpopup): the builder of an attach list, shown as a dialog whose layout
// gets one text row per item; a tap on a row dismisses it and reports the pick.
package com.lxj.xpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * These options are ignored here, unlike XPopup, where they shape and anchor the popup.
         */
        public Builder hasShadowBg(boolean b) {
            return this;
        }

        public Builder isTouchThrough(boolean b) {
            return this;
        }

        public Builder isDestroyOnDismiss(boolean b) {
            return this;
        }

        public Builder atView(View view) {
            return this;
        }

        public Builder isCenterHorizontal(boolean b) {
            return this;
        }

        public BasePopupView asAttachList(String[] items, int[] iconIds, OnSelectListener listener, int bindLayoutId,
                int bindItemLayoutId) {
            // Unlike XPopup, the stub ignores iconIds and bindItemLayoutId, and the popup is a
            // plain dialog that is not placed at the anchor.
            ViewGroup list = (ViewGroup) LayoutInflater.from(context).inflate(bindLayoutId, null, false);
            BasePopupView popup = new BasePopupView(context, list);
            for (int i = 0; i < items.length; i++) {
                TextView row = new TextView(context);
                row.setText(items[i]);
                row.setPadding(24, 24, 24, 24);
                int position = i;
                row.setOnClickListener(v -> {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onSelect(position, items[position]);
                    }
                });
                list.addView(row);
            }
            return popup;
        }
    }
}
