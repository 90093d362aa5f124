/*
 * Lists StkResBean resources, one item_home row each, with only the name shown.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.bean.StkResBean;

import syxx.qoso.saxg.R;

/**
 * One row per resource, showing its name.
 */
public class HomeAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    /**
     * Every row inflates item_home; the view holder finds tvName inside it.
     */
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StkResBean item) {
        // Only the name is bound. A null name from getName goes straight to setText.
        helper.setText(R.id.tvName, item.getName());
    }
}
