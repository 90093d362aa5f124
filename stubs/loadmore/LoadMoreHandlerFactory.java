// Stand-in for BRVAH 3.x's LoadMoreModule default implementation.
package loadmore;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LoadMoreHandlerFactory {
    private LoadMoreHandlerFactory() {
    }

    public static LoadMoreHandler create(Object module, BaseQuickAdapter<?, ?> adapter) {
        return new LoadMoreHandler(adapter);
    }
}
