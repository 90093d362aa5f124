// Stand-in for SmartRefreshLayout 1.1.x: its RefreshLayout, the layout as its components and listeners see it.
package api;

public interface RefreshLayoutHandle {
}
