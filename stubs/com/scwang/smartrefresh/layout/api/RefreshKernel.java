// Stand-in for SmartRefreshLayout 1.1.x: its RefreshKernel, the layout's side that components call back.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's RefreshKernel, which declares methods.
 */
public interface RefreshKernel {
}
