// Stand-in for BRVAH 3.x (com.chad.library): an adapter whose items are laid out and bound by the
// provider registered for their item type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.listeners.DispatchClickListener;
import app.adapter.listeners.DispatchLongClickListener;
import app.adapter.listeners.ItemClickListener;
import app.adapter.listeners.ItemLongClickListener;
import app.layout.LayoutUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter() {
        super(0);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        providers.put(provider.getItemViewType(), provider);
    }

    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // A view type with no registered provider fails here with a NullPointerException, whereas
        // the library throws an IllegalStateException asking for addItemProvider first.
        BaseItemProvider<T> provider = getItemProvider(viewType);
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutUtils.inflate2(parent, provider.getLayoutId()));
    }

    /** Item clicks and long clicks, and the child views' clicks, go through the app's dispatchers. */
    @Override
    protected void bindViewClickListener(BaseViewHolder holder, int viewType) {
        holder.itemView.setOnClickListener(new DispatchClickListener(holder, this));
        holder.itemView.setOnLongClickListener(new DispatchLongClickListener(holder, this));
        BaseItemProvider<T> provider = getItemProvider(viewType);
        // Child ids come only from the adapter here, whereas the library binds the provider's own
        // child ids to its onChildClick when the adapter has no child-click listener.
        for (int id : getChildClickViewIds()) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(new ItemClickListener(holder, this, provider));
                child.setOnLongClickListener(new ItemLongClickListener(holder, this, provider));
            }
        }
    }

    /** An item's click. */
    public static void handleItemClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.dispatchItemClick(v, position - adapter.getHeaderLayoutCount());
        }
    }

    /** An item's long click. */
    public static boolean handleItemLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, View v) {
        int position = holder.getBindingAdapterPosition();
        return position != RecyclerView.NO_POSITION && adapter.dispatchItemLongClick(v, position - adapter.getHeaderLayoutCount());
    }

    /** A click on a child view of an item. */
    public static void handleItemChildClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View v) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.dispatchItemChildClick(v, position - adapter.getHeaderLayoutCount());
        }
    }

    /** A long click on a child view of an item: no listener takes those, so it is not consumed. */
    public static boolean handleItemChildLongClick(BaseViewHolder holder, BaseProviderMultiAdapter adapter, BaseItemProvider provider, View v) {
        return false;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        provider.context = holder.itemView.getContext();
        provider.convert(holder, item);
    }
}
