// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its OnRefreshLoadMoreListener: told
// when the user pulls to refresh and when more data is to be loaded.
package l0;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    void onRefresh(RefreshLayout layout);

    void onLoadMore(RefreshLayout layout);
}
