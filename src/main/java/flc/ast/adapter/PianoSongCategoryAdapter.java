/*
 * Shows song category names as a one-type list. The row at selectedPosition is highlighted with a
 * solid color, and every other row takes the wxz drawable.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

public class PianoSongCategoryAdapter extends StkProviderMultiAdapter<String> {
    /**
     * -1 means no category is highlighted at start. Each bind compares this field with the
     * holder's position, so changing it needs a refresh of both the old and the new row.
     */
    public int selectedPosition = -1;

    public PianoSongCategoryAdapter() {
        super(1);
        addItemProvider(new CategoryItemProvider());
    }


    public class CategoryItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_piano_song_category;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            String s = (String) o;
            int adapterPosition = baseViewHolder.getAdapterPosition();
            boolean b = adapterPosition == selectedPosition;
            // Both branches set the background, so a recycled view never keeps a highlight from an
            // earlier row.
            if (b) {
                baseViewHolder.itemView.setBackgroundColor(Color.parseColor("#831CE9"));
            } else {
                baseViewHolder.itemView.setBackgroundResource(R.drawable.wxz);
            }
            TextView tvName = baseViewHolder.getView(R.id.tvName);
            tvName.setText(s);
        }
    }
}
