// Stand-in for SmartRefreshLayout 1.1.x: its RefreshHeader, the component above the content.
package api;

public interface HeaderMarker extends RefreshComponent {
}
