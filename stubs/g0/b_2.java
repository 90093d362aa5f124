// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its RefreshState: the states the
// layout's callers name, from constant.RefreshState.
package g0;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class b_2 {
    public static final RefreshState None = RefreshState.None;
    public static final RefreshState Refreshing = RefreshState.Refreshing;

    private b_2() {
    }
}
