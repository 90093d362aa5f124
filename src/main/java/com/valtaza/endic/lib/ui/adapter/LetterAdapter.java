/*
 * Shows each letter as its upper and lower case pair; setPlayingLetter redraws the whole list so
 * that only the cell holding the playing letter gets the zq background.
 */
package com.valtaza.endic.lib.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.endic.lib.model.bean.Letter;

import syxx.qoso.saxg.R;

/** The letters table, spanCount to a row; the letter playing is highlighted. */
public class LetterAdapter extends BaseQuickAdapter<Letter, BaseViewHolder> {

    public final int spanCount;
    private Letter mPlayingLetter;

    public LetterAdapter(int spanCount) {
        super(R.layout.item_ed_option);
        this.spanCount = spanCount;
    }

    public void setPlayingLetter(Letter letter) {
        mPlayingLetter = letter;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, Letter item) {
        holder.setText(R.id.tvOption, item.getShowText());
        // Letters are matched by identity, so the argument must be the very object held in the
        // adapter's data, not a new Letter with the same text; null highlights none.
        holder.itemView.setBackgroundResource(item == mPlayingLetter ? R.drawable.zq : R.drawable.xuanxiang);
    }
}
