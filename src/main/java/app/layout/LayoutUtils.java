/*
 * Inflates a layout resource with the parent's context and layout params, but leaves attaching the
 * returned view to the caller.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * <pre>
 *     desc  : 布局工具方法
 * </pre>
 */
public final class LayoutUtils {

    public static final View inflate2(ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
