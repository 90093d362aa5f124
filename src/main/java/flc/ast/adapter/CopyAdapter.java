/*
 * Lists drawable resource ids, each drawn as the image of an item_copy row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class CopyAdapter extends StkProviderMultiAdapter<Integer> {

    public CopyAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_copy;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                // Items must be Integer resource ids; any other type fails the cast.
                helper.setImageResource(R.id.ivImage, (Integer) item);
            }
        });
    }
}
