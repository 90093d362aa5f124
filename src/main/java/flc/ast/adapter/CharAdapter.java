/*
 * Lists strings as single-character cells. The cell whose position equals selectedPos is drawn in
 * yellow (#FFCC00) and all others in black.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CharAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Compared with each holder's binding position during binding. It starts at 0, so the first
     * item is highlighted. After changing it, callers must notify the adapter themselves, because
     * nothing here triggers a redraw.
     */
    public int selectedPos;

    public CharAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_char;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                helper.setText(R.id.tvChar, (String) item);
                int color = Color.parseColor(selectedPos == helper.getBindingAdapterPosition() ? "#FFCC00" : "#000000");
                helper.setTextColor(R.id.tvChar, color);
            }
        });
    }
}
