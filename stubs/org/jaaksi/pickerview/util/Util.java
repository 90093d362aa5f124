// Stand-in for the picker library's Util.dip2px: dp to pixels on the context's display.
package org.jaaksi.pickerview.util;

import android.content.Context;
import android.util.TypedValue;

public final class Util {
    private Util() {
    }

    public static float dip2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
