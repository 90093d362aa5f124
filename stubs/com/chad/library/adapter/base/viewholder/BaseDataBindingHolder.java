// Stand-in for BRVAH 3.x (com.chad.library): a view holder that carries the item's binding (none for
// a view of no binding layout).
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<DB extends ViewDataBinding> extends BaseViewHolder {
    private final DB dataBinding;

    public BaseDataBindingHolder(View view) {
        super(view);
        DB binding;
        try {
            binding = DataBindingUtil.bind(view);
        } catch (IllegalArgumentException e) {
            binding = null; // a view of no binding layout, such as the empty view
        }
        dataBinding = binding;
    }

    public DB getDataBinding() {
        return dataBinding;
    }
}
