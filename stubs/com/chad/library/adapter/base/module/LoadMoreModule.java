// Stand-in for BRVAH 3.x (com.chad.library): an adapter that can load more at its end.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface LoadMoreModule {
    default BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return DefaultImpls.addLoadMoreModule(this, adapter);
    }

    /** The interface's default implementation, as Kotlin compiles it. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static BaseLoadMoreModule addLoadMoreModule(LoadMoreModule module, BaseQuickAdapter<?, ?> adapter) {
            return new BaseLoadMoreModule(adapter);
        }
    }
}
