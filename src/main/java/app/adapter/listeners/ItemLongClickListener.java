/*
 * Forwards a long click on a child view inside an adapter item to the adapter's child long-click
 * handler. It passes the captured view holder, adapter and item provider with the view, and
 * returns the handler's result as the consumed flag.
 */
package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Long-click form of ItemClickListener, for the child views of provider adapters.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider itemProvider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = adapter;
        this.provider = itemProvider;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            default:
                // Returning false lets Android treat the press as not consumed.
                return BaseProviderMultiAdapter.handleItemChildLongClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, v);
        }
    }
}
