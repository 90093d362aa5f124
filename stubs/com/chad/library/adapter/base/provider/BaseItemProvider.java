// Stand-in for BRVAH 3.x's BaseItemProvider: lays out and binds one item type of a provider adapter.
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    public Context context;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);
}
