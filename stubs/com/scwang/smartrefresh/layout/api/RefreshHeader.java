// Stand-in for SmartRefreshLayout 1.1.x: its RefreshHeader, the component above the content.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
