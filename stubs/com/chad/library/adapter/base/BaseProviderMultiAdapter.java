// Stand-in for BRVAH 3.x (com.chad.library): an adapter whose items are laid out and bound by the
// provider registered for their item type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import provider.ItemProvider;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<ItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(ItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    protected ItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemProvider<T> provider = getItemProvider(viewType);
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        ItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        provider.context = holder.itemView.getContext();
        // Set again at each bind: a provider may clear the item click of the item it binds.
        bindViewClickListener(holder, holder.getItemViewType());
        provider.convert(holder, item);
    }
}
