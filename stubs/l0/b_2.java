// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its OnRefreshLoadMoreListener: told
// when the user pulls to refresh and when more data is to be loaded.
package l0;

import api.RefreshLayoutHandle;

public interface b_2 {
    void onRefresh(RefreshLayoutHandle layout);

    void onLoadMore(RefreshLayoutHandle layout);
}
