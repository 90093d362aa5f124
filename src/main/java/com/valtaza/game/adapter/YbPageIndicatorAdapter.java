package com.valtaza.game.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syxx.qoso.saxg.R;

/**
 * One dot per page of the level picker; the dot of selectedPos is marked.
 */
public class YbPageIndicatorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int selectedPos;

    public YbPageIndicatorAdapter() {
        super(R.layout.item_yb_indicator);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // item is unboxed against the int selectedPos, so values are compared, not Integer
        // identity. Moving the mark needs a change to selectedPos and then a rebind.
        holder.itemView.setBackgroundResource(item == selectedPos ? R.drawable.yb_dot_selected : R.drawable.yb_dot_normal);
    }
}
