// Stand-in for BRVAH 3.x (com.chad.library): an adapter that can load more at its end.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

import loadmore.LoadMoreHandler;
import loadmore.LoadMoreHandlerFactory;

public interface LoadMoreModule {
    default LoadMoreHandler addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreHandlerFactory.create(this, adapter);
    }
}
