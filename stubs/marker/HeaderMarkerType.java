// Stand-in for SmartRefreshLayout 1.1.x: marks a wrapper that stands on the footer side for a header.
package marker;

public interface HeaderMarkerType {
}
