// Stand-in for SmartRefreshLayout 1.1.x: the layout's states, each on the header or the footer side.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Nine states here; SmartRefreshLayout's enum has more.
     */
    None(0), PullDownToRefresh(1), ReleaseToRefresh(1), Refreshing(1), RefreshFinish(1),
    PullUpToLoad(2), ReleaseToLoad(2), Loading(2), LoadFinish(2);

    public final boolean isHeader;
    public final boolean isFooter;

    RefreshState(int side) {
        isHeader = side == 1;
        isFooter = side == 2;
    }

    /** The same step on the header side. */
    public RefreshState toHeader() {
        return isFooter ? values()[ordinal() - 4] : this;
    }

    /** The same step on the footer side. */
    public RefreshState toFooter() {
        return isHeader ? values()[ordinal() + 4] : this;
    }
}
