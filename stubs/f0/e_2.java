// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its RefreshHeader (api.RefreshHeader).
package f0;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public interface e_2 extends RefreshHeader {
}
