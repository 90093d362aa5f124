/*
 * Lays an idiom puzzle out on a 10×10 grid. fillCells builds 100 items, placing each puzzle cell
 * at its getGridPos(10) index and a blank IdiomPjCell everywhere else. It then selects the first
 * cell that has to be filled in. The selected cell is drawn with the selection background and no
 * text. Only editable cells get the item click bound, and setSelectedPos redraws both the old and
 * the new selection.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class IdiomPjCellAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    /**
     * -1 means no cell is selected.
     */
    public int selectedPos = -1;

    public void fillCells(IdiomPj pj) {
        List<IdiomPjCell> dataList = new ArrayList<>();
        // Each of the 100 grid slots scans the whole cell list. If two cells share a slot, the
        // first one in the list wins.
        for (int i = 0; i < 100; ++i) {
            IdiomPjCell dstCell = null;
            List<IdiomPjCell> cellList = pj.getPjCells();
            if (cellList != null){
                for (IdiomPjCell cell : cellList) {
                    if (cell.getGridPos(10) == i) {
                        dstCell = cell;
                        break;
                    }
                }
            }
            if (dstCell == null) {
                dataList.add(new IdiomPjCell());
            } else {
                dataList.add(dstCell);
            }
        }
        // Replaces the whole data set with the 100 grid items before choosing a selection.
        setNewInstance(dataList);

        List<IdiomPjCell> cellList = pj.getPjCells();
        if (cellList != null && cellList.size() > 0) {
            // select the first cell that has to be filled in; keep the selection if there is none
            for (IdiomPjCell cell : cellList) {
                if (!cell.isAlwaysShow()) {
                    setSelectedPos(cell.getGridPos(10));
                    return;
                }
            }
            return;
        }
        // Reached only when the puzzle has no cells at all, which clears any selection.
        setSelectedPos(-1);
    }

    public IdiomPjCellAdapter() {
        super(10);
        addItemProvider(new CellProvider());
    }

    public void setSelectedPos(int selectedPos) {
        // Returns early on an unchanged value to skip redundant redraws.
        if (this.selectedPos == selectedPos) {
            return;
        }
        // Redraws the old cell first so it loses its highlight, then the new one so it gains it.
        notifyItemChanged(this.selectedPos);
        this.selectedPos = selectedPos;
        notifyItemChanged(this.selectedPos);
    }

    public class CellProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_pj_cell;
        }

        @Override
        public void convert(final BaseViewHolder helper, Object item) {
            IdiomPjCell pjCell = (IdiomPjCell) item;
            // A 4dp corner radius, converted to pixels, is applied to every cell background.
            float radius = DensityUtil.dp2px(4.0F);
            TextView textView = (TextView) helper.getView(R.id.tvWord);
            if (pjCell.isEmptyCell()) {
                textView.setText("");
                textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.sp_idiom_cell_d, radius));
            } else {
                textView.setText(pjCell.getSelWord());
                textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(
                        !TextUtils.isEmpty(pjCell.getSelWord()) ? R.drawable.sp_idiom_cell_e : R.drawable.nie, radius));
                // Selection overrides both the background and the text, leaving the cell blank
                // while it waits for input.
                if (helper.getAdapterPosition() == selectedPos) {
                    textView.setBackground(StkDrawableUtil.changeGradientDrawableRadius(R.drawable.sp_idiom_cell_s, radius));
                    textView.setText("");
                }
                // Editable cells get the item click back; fixed and empty cells have it cleared.
                if (!pjCell.isAlwaysShow()) {
                    bindViewClickListener(helper, getItemViewType());
                    return;
                }
            }
            // Empty and always-shown cells have their click cleared, because recycled item views
            // may still hold a listener from an editable cell.
            helper.itemView.setOnClickListener(null);
        }
    }
}
