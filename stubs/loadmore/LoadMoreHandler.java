// Stand-in for BRVAH 3.x's BaseLoadMoreModule: the load-more state of one adapter.
package loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LoadMoreHandler {
    public final BaseQuickAdapter<?, ?> adapter;

    public LoadMoreHandler(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }
}
