// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its RefreshHeader (api.HeaderMarker).
package f0;

import api.HeaderMarker;

public interface e_2 extends HeaderMarker {
}
