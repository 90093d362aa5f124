/*
 * Shows each PinyinChar as its text plus a pinyin label. Callers can hide or show all pinyin
 * labels at once through a flag that every bind reads.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pinyin.PinyinChar;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

public class PinyinCharAdapter extends StkProviderMultiAdapter<PinyinChar> {

    public boolean showPinyin = true;

    public PinyinCharAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_pinyin_char;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                PinyinChar pinyinChar = (PinyinChar) data;
                helper.setText(R.id.tvPinyin, pinyinChar.pinyin);
                // Visibility is set on every bind, so recycled rows always follow the current
                // flag.
                helper.setVisible(R.id.tvPinyin, showPinyin);
                helper.setText(R.id.tvChar, pinyinChar.text);
            }
        });
    }

    public void setShowPinyin(boolean enable) {
        // An unchanged value returns early, which avoids redrawing the whole list. A real change
        // needs a full notify because every visible row reads the flag.
        if (showPinyin == enable) {
            return;
        }
        showPinyin = enable;
        notifyDataSetChanged();
    }
}
