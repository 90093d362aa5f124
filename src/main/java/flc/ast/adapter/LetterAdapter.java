/*
 * Shows letter items in a multi-type list. One provider spans a row, and a second draws each
 * MyLetterBean as a text cell whose colors follow its selected flag. To restyle a cell, callers
 * flip selected on the bean and refresh that row.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyLetterBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import syxx.qoso.saxg.R;

public class LetterAdapter extends StkProviderMultiAdapter<MyLetterBean> {
    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new LetterItemProvider());
    }


    public class LetterItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_letter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyLetterBean letterBean = (MyLetterBean) data;
            helper.setText(R.id.tvLetterItemText, letterBean.getLetter());
            // Background and text color both come from the same selected flag, so a cell changes
            // both together and its text stays readable on either background.
            helper.setBackgroundColor(R.id.tvLetterItemText, Color.parseColor(letterBean.selected ? "#FFCC00" : "#603EEB"));
            helper.setTextColor(R.id.tvLetterItemText, Color.parseColor(letterBean.selected ? "#000000" : "#FFFFFF"));
        }
    }
}
