// Stand-in for SmartRefreshLayout 1.1.x, under the shrunk member names its callers use: a vertical
// container of the content with a header above and a footer below. Pulling down at the top
// refreshes, pulling up at the end loads more; each tells the refresh/load-more listener, and the
// header or footer shows until j() (finish refresh) or h() (finish load more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import api.RefreshComponent;
import api.RefreshKernel;
import api.RefreshLayoutHandle;
import constant.RefreshState;
import constant.SpinnerStyle;
import f0.e_2;
import l0.b_2;
import util.DensityUtil;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayoutHandle {

    /** Layout params of a header or footer: its background colour and spinner style. */
    public static class j_2 extends ViewGroup.MarginLayoutParams {
        public int a;
        public SpinnerStyle b;

        public j_2(int width, int height) {
            super(width, height);
        }
    }

    /** The layout's side that its header and footer call back. */
    public class k_2 implements RefreshKernel {
        /** Paints the component's background in the colour. */
        public k_2 c(RefreshComponent component, int color) {
            component.getView().setBackgroundColor(color);
            return this;
        }
    }

    /** The refresh and the load-more listener. */
    public b_2 a0;
    public b_2 b0;
    /** Refresh enabled, load more enabled, load more only when asked, attached to a window. */
    public boolean A = true;
    public boolean B;
    public boolean U;
    public boolean C0;
    /** Rebound duration (ms), header height (px), header's greatest drag rate. */
    public int f = 300;
    public int h0 = DensityUtil.dp2px(100);
    public float n0 = 2.5f;
    public RefreshState x0 = RefreshState.None;
    public final Handler v0 = new Handler(Looper.getMainLooper());

    private final k_2 kernel = new k_2();
    private RefreshComponent header;
    private RefreshComponent footer;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the header. */
    public SmartRefreshLayout s(e_2 header) {
        this.header = attach(this.header, header, 0);
        return this;
    }

    /** Sets the footer. */
    public SmartRefreshLayout t(RefreshComponent footer) {
        this.footer = attach(this.footer, footer, -1);
        return this;
    }

    private RefreshComponent attach(RefreshComponent old, RefreshComponent component, int index) {
        if (old != null) {
            removeView(old.getView());
        }
        component.getView().setVisibility(GONE);
        addView(component.getView(), index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        component.onInitialized(kernel, h0, (int) (h0 * n0));
        return component;
    }

    /** Whether refresh (or load more) may run. */
    public boolean m(boolean enable) {
        return enable;
    }

    /** Shows a state without entering it, as the header does while a refresh is about to start. */
    public void setViceState(RefreshState state) {
        if (header != null) {
            header.onStateChanged(this, x0, state);
        }
    }

    /** Enters the refreshing state with the header shown; tells the refresh listener if asked. */
    public void setStateRefreshing(boolean notify) {
        setState(RefreshState.Refreshing, header);
        if (notify && a0 != null) {
            a0.onRefresh(this);
        }
    }

    /** Enters the loading state with the footer shown and tells the load-more listener. */
    public void setStateLoading() {
        setState(RefreshState.Loading, footer);
        if (b0 != null) {
            b0.onLoadMore(this);
        }
    }

    private void setState(RefreshState state, RefreshComponent component) {
        RefreshState old = x0;
        x0 = state;
        if (component != null) {
            component.getView().setVisibility(VISIBLE);
            component.onStateChanged(this, old, state);
            component.onStartAnimator(this, h0, (int) (h0 * n0));
        }
    }

    /** Finishes the refresh. */
    public SmartRefreshLayout j() {
        return finish(RefreshState.Refreshing, RefreshState.RefreshFinish, header);
    }

    /** Finishes the load more. */
    public SmartRefreshLayout h() {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, footer);
    }

    private SmartRefreshLayout finish(RefreshState running, RefreshState finished, RefreshComponent component) {
        if (x0 != running) {
            return this;
        }
        x0 = RefreshState.None;
        if (component != null) {
            component.onStateChanged(this, finished, RefreshState.None);
            v0.postDelayed(() -> component.getView().setVisibility(GONE), component.onFinish(this, true));
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && x0 == RefreshState.None) {
            View content = getChildAt(header != null && header.getView() == getChildAt(0) ? 1 : 0);
            float pulled = event.getY() - downY;
            float needed = h0 / 2f;
            if (pulled > needed && m(A) && !content.canScrollVertically(-1)) {
                setStateRefreshing(true);
            } else if (-pulled > needed && m(B) && !content.canScrollVertically(1)) {
                setStateLoading();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C0 = false;
    }
}
