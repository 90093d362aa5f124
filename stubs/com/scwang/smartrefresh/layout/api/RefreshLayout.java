// Stand-in for SmartRefreshLayout 1.1.x: its RefreshLayout, the layout as its components and listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's RefreshLayout, which declares methods.
 */
public interface RefreshLayout {
}
