/*
 * Forwards a long click on an adapter item view to the provider adapter's long-click handler,
 * passing the stored view holder and adapter along with the view.
 */
package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Long-click dispatcher for provider adapters; kind is fixed by the constructor.
 */
public final class DispatchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object host;
    public final Object arg;

    public DispatchLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.host = baseViewHolder;
        this.arg = baseProviderMultiAdapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            default:
                // The handler's boolean is returned as is, telling Android whether the long click
                // was consumed.
                return BaseProviderMultiAdapter.handleItemLongClick((BaseViewHolder) this.host, (BaseProviderMultiAdapter) this.arg, v);
        }
    }
}
