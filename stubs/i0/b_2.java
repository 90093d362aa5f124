// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its ClassicsFooter.
package i0;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import k0.c_2;

public class b_2 extends c_2<b_2> implements RefreshFooter {
    public b_2(Context context) {
        super(context, "Loading…");
    }
}
