package com.valtaza.endic.lib.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.EnWord;

import syxx.qoso.saxg.R;

/**
 * Word options shown by their first meaning; a selected option turns green when it is curWord, red
 * otherwise.
 */
public class LearnWordAdapter extends BaseQuickAdapter<EnWord, BaseViewHolder> {

    public EnWord curWord;

    public LearnWordAdapter() {
        super(R.layout.item_ed_option);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnWord item) {
        holder.setText(R.id.tvOption, item.getFirstMean().getMeanStr());
        // The match is by id, through EnWord.equals. Unselected options stay plain, so only
        // options marked selected show green or red.
        holder.itemView.setBackgroundResource(!item.isSelected() ? R.drawable.xuanxiang
                : item.equals(curWord) ? R.drawable.zq : R.drawable.cw);
    }
}
