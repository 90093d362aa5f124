/*
 * Shows a list of Boolean flags, each as a checked or unchecked icon.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class DiffItemAdapter extends StkProviderMultiAdapter<Boolean> {

    public DiffItemAdapter() {
        super(1);
        addItemProvider(new CheckedProvider());
    }

    public class CheckedProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_df_diff;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The flag is unboxed in the conditional below, so a null item would throw; items must
            // be non-null.
            Boolean selected = (Boolean) item;
            ImageView imageView = (ImageView) helper.getView(R.id.ivChecked);
            imageView.setImageResource(selected ? R.drawable.ic_df_checked : R.drawable.ic_df_unchecked1);
        }
    }
}
