/*
 * Forwards a click on a child view inside an adapter item to the provider adapter's child-click
 * handler. The view holder, adapter and item provider captured at construction are passed along
 * with the clicked view, so one listener serves one child view of one bound item.
 */
package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * Click listener for the child views of provider adapters; kind is set only by the constructor.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, BaseItemProvider provider) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                // The only constructor sets kind to 1, so this default branch handles every
                // instance.
                BaseProviderMultiAdapter.handleItemChildClick(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (BaseItemProvider) this.provider, v);
                return;
        }
    }
}
