package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemBinder;
import kotlin.collections.CollectionsKt;
import provider.ItemProvider;

/**
 * Long-click form of ItemClickListener: kind 0 serves binder adapters and kind 1 serves provider
 * adapters.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, ItemBinder provider) {
        this.kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter adapter, ItemProvider itemProvider) {
        this.kind = 1;
        this.viewHolder = baseViewHolder;
        this.adapter = adapter;
        this.provider = itemProvider;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                BaseViewHolder holder = this.viewHolder;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                int layoutPosition = holder.getBindingAdapterPosition();
                // An unbound holder (-1) means the long click is not consumed.
                if (layoutPosition == -1) {
                    return false;
                }
                // Header rows come before data, so with one header, layout position 2 maps to data
                // index 1.
                int itemPosition = layoutPosition - binderAdapter.getHeaderLayoutCount();
                CollectionsKt.getOrNull(binderAdapter.getData(), itemPosition);
                // The binder branch always returns false, so the long click is never consumed
                // here.
                return false;
            default:
                return BaseProviderMultiAdapter.e(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (ItemProvider) this.provider, v);
        }
    }
}
