// Stand-in for SmartRefreshLayout 1.1.x: marks a wrapper that stands on the header side for a footer.
package marker;

public interface FooterMarkerType {
}
