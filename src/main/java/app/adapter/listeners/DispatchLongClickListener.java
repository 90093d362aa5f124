package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;

import kotlin.collections.CollectionsKt;

/**
 * Long-click dispatcher for three adapter families, selected by kind.
 */
public final class DispatchLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object host;
    public final Object arg;

    public DispatchLongClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        this.kind = 0;
        this.host = viewHolder;
        this.arg = adapter;
    }

    public DispatchLongClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.host = baseViewHolder;
        this.arg = baseProviderMultiAdapter;
    }

    public DispatchLongClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.host = multiItemTypeAdapter;
        this.arg = viewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (this.kind) {
            case 0:
                BaseViewHolder holder = (BaseViewHolder) this.host;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.arg;
                int layoutPosition = holder.getBindingAdapterPosition();
                // Returning false on -1 leaves the long click unconsumed while the holder is
                // unbound.
                if (layoutPosition == -1) {
                    return false;
                }
                // The data index excludes header rows; with two headers, position 3 maps to index
                // 1.
                int itemPosition = layoutPosition - binderAdapter.getHeaderLayoutCount();
                int itemType = holder.getItemViewType();
                binderAdapter.e(itemType);
                CollectionsKt.getOrNull(binderAdapter.getData(), itemPosition);
                // This branch always returns false, so the long click is not consumed.
                return false;
            case 1:
                return BaseProviderMultiAdapter.f((BaseViewHolder) this.host, (BaseProviderMultiAdapter) this.arg, v);
            // Kind 2 and any other value land here and are treated as an easyadapter holder.
            default:
                MultiItemTypeAdapter multiAdapter = (MultiItemTypeAdapter) this.host;
                ViewHolder easyHolder = (ViewHolder) this.arg;
                return MultiItemTypeAdapter.a(multiAdapter, easyHolder, v);
        }
    }
}
