/*
 * Draws each level cell from its place in the list and from the list's stored progress, which is
 * read again for every cell.
 */
package com.valtaza.game.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;

import syxx.qoso.saxg.R;

/**
 * The levels of one list, numbered from 1; a level past the first not yet passed shows locked.
 */
public class YbLevelAdapter extends BaseQuickAdapter<YibiRoad, BaseViewHolder> {
    private final int mListIdx;

    public YbLevelAdapter(int listIdx, int spanCount) {
        super(R.layout.item_yb_level);
        mListIdx = listIdx;
    }

    @Override
    protected void convert(BaseViewHolder holder, YibiRoad item) {
        int position = getItemPosition(item);
        TextView tvLevel = holder.getView(R.id.tvLevel);
        tvLevel.setText(String.valueOf(position + 1));
        // If getPassedPosInLevel returns 2, positions 0 to 2 (labels 1 to 3) are open and position
        // 3 onward is locked.
        boolean open = position <= YibiPrefUtil.getPassedPosInLevel(mListIdx);
        // Locked cells are disabled as well as drawn as locked.
        tvLevel.setEnabled(open);
        tvLevel.setBackgroundResource(open ? R.drawable.yb_level_open : R.drawable.yb_level_locked);
    }
}
