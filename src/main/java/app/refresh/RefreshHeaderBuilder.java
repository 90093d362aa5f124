/*
 * Base for refresh headers built from arrowView, titleView and successView, with a primary colour
 * painted behind the header and an accent colour for the title and two tinted drawables.
 * onInitialized captures the kernel used for background painting. onReleasing, also reached from
 * onStartAnimator, shows arrowView and starts its animation, and onFinish stops and hides it and
 * returns finishDuration. onMeasure records default padding and the tallest child on its first
 * pass, then sets vertical padding from the height the parent imposes.
 */
package app.refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import util.DensityUtil;

/**
 * T is the concrete subclass, so the colour setters can return it for chaining.
 */
public abstract class RefreshHeaderBuilder<T extends RefreshHeaderBuilder> extends RefreshComponentWrapper {
    public ImageView arrowView;
    public TintedDrawable accentDrawable;
    public TintedDrawable primaryDrawable;
    public TextView titleView;
    public ImageView successView;
    public RefreshKernel refreshLayout;

    public boolean primaryColorSet;
    public int finishDuration = 500;
    /**
     * 头部内容的高度  除去content的padding值
     */
    public int contentHeight = 0;
    /**
     * Holds pixels, not dp: the first onMeasure overwrites it with getPaddingTop() or dp2px(20)
     * before it is ever used as padding.
     */
    public int paddingTopDp = 20;
    public int paddingBottomDp = 20;
    /**
     * 主题色
     */
    public int backgroundColor;
    /**
     * Plays the same role for the accent: while true, setPrimaryColors leaves the title and
     * drawable colours alone.
     */
    public boolean accentColorSet;

    public RefreshHeaderBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Presetting the style makes the inherited getSpinnerStyle return DEFAULT without
        // consulting a delegate or layout params.
        this.spinnerStyle = SpinnerStyle.DEFAULT;
    }

    public T setPrimaryColor(@ColorInt int color) {
        // Marks the primary colour as explicit so setPrimaryColors leaves it alone. The kernel is
        // told only once onInitialized has stored it.
        primaryColorSet = true;
        backgroundColor = color;
        if (refreshLayout != null) {
            ((SmartRefreshLayout.RefreshKernelImpl) refreshLayout).requestDrawBackgroundFor(this, color);
        }
        return (T) this;
    }

    /**
     * Colours titleView's text and the paint of each tinted drawable present, invalidating each in
     * its host view; titleView must already be set.
     */
    public T setAccentColor(@ColorInt int color) {
        accentColorSet = true;
        titleView.setTextColor(color);
        if (primaryDrawable != null) {
            primaryDrawable.paint.setColor(color);
            successView.invalidateDrawable(primaryDrawable);
        }
        if (accentDrawable != null) {
            accentDrawable.paint.setColor(color);
            arrowView.invalidateDrawable(accentDrawable);
        }
        return (T) this;
    }

    /**
     * Keeps the kernel for setPrimaryColor and paints backgroundColor now, which is 0 if no colour
     * has been chosen yet.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int pullOffset, int pullingOffset) {
        this.refreshLayout = kernel;
        ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, backgroundColor);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int pullOffset, int pullingOffset) {
        onReleasing(refreshLayout, pullOffset, pullingOffset);
    }

    @Override
    public void onReleasing(@NonNull RefreshLayout refreshLayout, int pullOffset, int pullingOffset) {
        if (arrowView.getVisibility() != VISIBLE) {//避免重复调用支持
            arrowView.setVisibility(VISIBLE);

            Drawable drawable = arrowView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Example: 360 * 100 = 36000 degrees over 1000 * 100 = 100000 ms is 100 turns at
                // one second each, so it spins for 100 seconds unless onFinish resets it first.
                arrowView.animate().rotation(360 * 100).setDuration(1000 * 100);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        Drawable drawable = arrowView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // The reset is needed because a view left at 36000 degrees would not move when the
            // next release animates it to 36000 again.
            arrowView.animate().rotation(0).setDuration(0);
        }
        arrowView.setVisibility(GONE);

        return finishDuration;//延迟之后再弹回
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        successView.animate().cancel();
        arrowView.animate().cancel();
        Drawable drawable = arrowView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (contentHeight == 0) {
            paddingTopDp = getPaddingTop();
            paddingBottomDp = getPaddingBottom();
            if (paddingTopDp == 0 || paddingBottomDp == 0) {
                // 读取默认高度
                paddingTopDp = paddingTopDp == 0 ? DensityUtil.dp2px(20) : paddingTopDp;
                paddingBottomDp = paddingBottomDp == 0 ? DensityUtil.dp2px(20) : paddingBottomDp;
                // 应用默认
                setPadding(getPaddingLeft(), paddingTopDp, getPaddingRight(), paddingBottomDp);
            }
            setClipToPadding(false);
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            if (MeasureSpec.getSize(heightMeasureSpec) < contentHeight) {
                // 指定大小且小于内容高度
                int padding = (MeasureSpec.getSize(heightMeasureSpec) - contentHeight) / 2;
                // Example: an exact height of 100 with contentHeight 140 gives (100 - 140) / 2 =
                // -20 top and bottom, so the padded area is 140 high, matching the content.
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            } else {
                // 指定大小不小于内容高度，去掉上下内边距
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // 不拉伸 Header
            setPadding(getPaddingLeft(), paddingTopDp, getPaddingRight(), paddingBottomDp);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Records the tallest child only once; if every child measures 0, the first-pass setup
        // repeats on the next measure.
        if (contentHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (contentHeight < height) {
                    contentHeight = height;
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable) && !primaryColorSet) {
                setPrimaryColor(colors[0]);
                // Cleared again so a theme colour never counts as explicit and the next theme call
                // can replace it.
                primaryColorSet = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                } else {
                    // Example: a single colour of 0xffffffff gives the accent 0xff666666; any
                    // other single colour gives 0xffffffff.
                    setAccentColor(colors[0] == 0xffffffff ? 0xff666666 : 0xffffffff);
                }
                accentColorSet = false;
            }
        }
    }

}
