// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk name of its ClassicsHeader.
package h0;

import android.content.Context;

import f0.e_2;
import k0.c_2;

public class b_2 extends c_2<b_2> implements e_2 {
    public b_2(Context context) {
        super(context, "Refreshing…");
    }
}
