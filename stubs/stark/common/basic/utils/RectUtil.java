// Stand-in for the maker's framework (stark.common): rectangles around a centre.
package stark.common.basic.utils;

import android.graphics.RectF;

public final class RectUtil {
    private RectUtil() {
    }

    /** The w x h rectangle centred on (cx, cy). */
    public static RectF getRectFCenterIn(float cx, float cy, float w, float h) {
        return new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
    }

    /** r grown around its centre to at least w x h. */
    public static RectF rectLargeThanWH(RectF r, float w, float h) {
        return getRectFCenterIn(r.centerX(), r.centerY(), Math.max(r.width(), w), Math.max(r.height(), h));
    }
}
