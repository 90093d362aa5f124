package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import syxx.qoso.saxg.R;

/**
 * The pen colours as swatches of their hex strings; the one at selectedPos is marked.
 */
public class ColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, the black that the pen starts with.
     */
    public int selectedPos;

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so every
        // item must look like "#RRGGBB" or "#AARRGGBB".
        helper.setBackgroundColor(R.id.vSwatch, Color.parseColor(item));
        // The mark follows selectedPos only when a row is rebound; after changing it, notify both
        // the old and the new position.
        helper.setVisible(R.id.vMark, helper.getBindingAdapterPosition() == selectedPos);
    }
}
