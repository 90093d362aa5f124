package com.valtaza.endic.lib.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syxx.qoso.saxg.R;

/**
 * Letter options of the fill-in test, spanCount to a row. Once one is selected, the right one
 * (blankChar) turns green and a wrong selection red.
 */
public class FillWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String blankChar;
    public String selectedOption;
    public final int spanCount;

    public FillWordAdapter(int spanCount) {
        super(R.layout.item_ed_option);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tvOption, item);
        int bg = R.drawable.xuanxiang;
        // Nothing is coloured until an option is selected. After that, blankChar turns green
        // whether it was picked or not, and a wrong pick turns red. Picking blankChar itself takes
        // the green branch.
        if (selectedOption != null && item.equals(blankChar)) {
            bg = R.drawable.zq;
        } else if (item.equals(selectedOption)) {
            bg = R.drawable.cw;
        }
        holder.itemView.setBackgroundResource(bg);
    }
}
