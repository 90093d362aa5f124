// Stand-in for SmartRefreshLayout 1.1.x: its RefreshFooter, the component below the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Marks that no more data comes; true when the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
