// Stand-in for SmartRefreshLayout 1.1.x: told when the layout's state changes.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
