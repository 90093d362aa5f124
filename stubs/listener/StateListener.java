// Stand-in for SmartRefreshLayout 1.1.x: told when the layout's state changes.
package listener;

import api.RefreshLayoutHandle;
import constant.RefreshState;

public interface StateListener {
    void onStateChanged(RefreshLayoutHandle layout, RefreshState oldState, RefreshState newState);
}
