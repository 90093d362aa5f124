/*
 * Shows a row of image styles, where each item is a drawable resource id. A selection marker
 * appears only on the row whose position equals selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWoodenFishStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import syxx.qoso.saxg.R;

public class WoodenFishAdapter extends BaseDBRVAdapter<Integer, ItemRvWoodenFishStyleBinding> {

    /**
     * Starts at 0, so the first style starts marked. Rows must be refreshed after it changes,
     * since each bind reads it.
     */
    public int selectedPosition;

    public WoodenFishAdapter() {
        super(R.layout.item_rv_wooden_fish_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWoodenFishStyleBinding> helper, Integer imgRes) {
        super.convert(helper, imgRes);
        ItemRvWoodenFishStyleBinding dataBinding = helper.getDataBinding();
        dataBinding.ivImg.setImageResource(imgRes);
        dataBinding.ivSelect.setVisibility(selectedPosition == helper.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
    }
}
