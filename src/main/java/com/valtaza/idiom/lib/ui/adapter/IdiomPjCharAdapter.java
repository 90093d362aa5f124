package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import syxx.qoso.saxg.R;

/**
 * The character pool of a crossword level: one item per character to fill in. A character that sits
 * on the board (selected) is hidden until it comes back.
 */
public class IdiomPjCharAdapter extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {

    public IdiomPjCharAdapter() {
        super(R.layout.item_idiom_pj_char);
    }

    /** Fills the pool with the characters of the level's cells to fill, shuffled; the board starts empty. */
    public void setIdiomPj(IdiomPj pj) {
        List<IdiomPjCell> chars = new ArrayList<>();
        if (pj != null && pj.getPjCells() != null) {
            for (IdiomPjCell cell : pj.getPjCells()) {
                // Only cells to fill give pool characters. Their old fills are cleared, so the
                // board restarts empty.
                if (!cell.isAlwaysShow() && !cell.isEmptyCell()) {
                    cell.setSelWordCell(null);
                    // A new cell for each character, so two equal characters are still distinct
                    // pool items. IdiomPjCell keeps Object.equals, so indexOf in getItemView finds
                    // the exact one.
                    chars.add(new IdiomPjCell(0, 0, cell.getWord(), false));
                }
            }
        }
        // Shuffled so the pool does not list the characters in board order.
        Collections.shuffle(chars);
        setNewInstance(chars);
    }

    /** The item view of that pool character, or null when it is not on screen. */
    public View getItemView(IdiomPjCell cell) {
        int pos = getData().indexOf(cell);
        RecyclerView rv = getRecyclerView();
        // findViewHolderForAdapterPosition gives null for items not laid out.
        RecyclerView.ViewHolder holder = pos < 0 || rv == null ? null : rv.findViewHolderForAdapterPosition(pos);
        return holder == null ? null : holder.itemView;
    }

    @Override
    protected void convert(BaseViewHolder holder, IdiomPjCell item) {
        holder.setText(R.id.tvWord, item.getWord());
        // INVISIBLE rather than GONE, so the other characters keep their places.
        holder.itemView.setVisibility(item.isSelected() ? View.INVISIBLE : View.VISIBLE);
    }
}
