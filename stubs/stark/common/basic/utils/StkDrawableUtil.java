// Stand-in for the maker's framework (stark.common): drawable helpers.
package stark.common.basic.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.Utils;

public final class StkDrawableUtil {
    private StkDrawableUtil() {
    }

    /** A fresh copy of the drawable resource; a shape gets the given corner radius in pixels. */
    public static Drawable changeGradientDrawableRadius(int resId, float radius) {
        Drawable drawable = Utils.getApp().getDrawable(resId).mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setCornerRadius(radius);
        }
        return drawable;
    }
}
