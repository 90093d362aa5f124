package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import binder.ItemBinder;
import kotlin.collections.CollectionsKt;
import provider.ItemProvider;

/**
 * One click listener type serving two adapter families; kind picks the branch, set only by the
 * constructor used.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseViewHolder viewHolder;
    public final Object adapter;
    public final Object provider;

    public ItemClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter, ItemBinder provider) {
        this.kind = 0;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    public ItemClickListener(BaseViewHolder viewHolder, BaseProviderMultiAdapter adapter, ItemProvider provider) {
        this.kind = 1;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
        this.provider = provider;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BaseViewHolder holder = this.viewHolder;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.adapter;
                int layoutPosition = holder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to an adapter position, so the click is
                // ignored.
                if (layoutPosition == -1) {
                    return;
                }
                // Header rows come before data, so with two headers, layout position 5 maps to
                // data index 3.
                int itemPosition = layoutPosition - binderAdapter.getHeaderLayoutCount();
                // getOrNull returns null rather than throwing when the index falls outside the
                // data list.
                CollectionsKt.getOrNull(binderAdapter.getData(), itemPosition);
                return;
            default:
                BaseProviderMultiAdapter.g(this.viewHolder, (BaseProviderMultiAdapter) this.adapter, (ItemProvider) this.provider, v);
                return;
        }
    }
}
