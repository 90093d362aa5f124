// Stand-in for BRVAH 3.x's BaseLoadMoreModule: the load-more state of one adapter.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class BaseLoadMoreModule {
    public final BaseQuickAdapter<?, ?> adapter;

    /**
     * Holds only the adapter, with no load-more state or view, unlike BRVAH.
     */
    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }
}
