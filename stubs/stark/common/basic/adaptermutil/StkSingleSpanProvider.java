// Stand-in for the maker's framework (stark.common): a provider for an item type that takes a whole
// row of a grid. No caller here gives it items; it only reserves its type.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int itemType;

    public StkSingleSpanProvider(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemViewType() {
        return itemType;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
