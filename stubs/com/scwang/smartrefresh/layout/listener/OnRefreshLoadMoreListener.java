// Stand-in for SmartRefreshLayout 1.1.x: its OnRefreshLoadMoreListener, told when the user pulls to
// refresh and when more data is to be loaded.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout layout);

    void onLoadMore(RefreshLayout layout);
}
