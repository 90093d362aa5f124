// Stand-in for SmartRefreshLayout 1.1.x, with the members its callers use: a vertical
// container of the content with a header above and a footer below. Pulling down at the top
// refreshes, pulling up at the end loads more; each tells the refresh/load-more listener, and the
// header or footer shows until finishRefresh() or finishLoadMore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import util.DensityUtil;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    /** Layout params of a header or footer: its background colour and spinner style. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public int backgroundColor;
        public SpinnerStyle spinnerStyle;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The layout's side that its header and footer call back. */
    public class RefreshKernelImpl implements RefreshKernel {
        /** Paints the component's background in the colour. */
        public RefreshKernelImpl requestDrawBackgroundFor(RefreshInternal component, int color) {
            component.getView().setBackgroundColor(color);
            return this;
        }
    }

    /** The refresh and the load-more listener. */
    public OnRefreshLoadMoreListener mRefreshListener;
    public OnRefreshLoadMoreListener mLoadMoreListener;
    /** Refresh enabled, load more enabled, load more only when asked, attached to a window. */
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore;
    public boolean mManualLoadMore;
    public boolean mAttachedToWindow;
    /** Rebound duration (ms), header height (px), header's greatest drag rate. */
    public int mReboundDuration = 300;
    public int mHeaderHeight = DensityUtil.dp2px(100);
    public float mHeaderMaxDragRate = 2.5f;
    public RefreshState mState = RefreshState.None;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    private final RefreshKernelImpl kernel = new RefreshKernelImpl();
    private RefreshInternal header;
    private RefreshInternal footer;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Sets the header. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.header = attach(this.header, header, 0);
        return this;
    }

    /** Sets the footer. */
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        this.footer = attach(this.footer, footer, -1);
        return this;
    }

    private RefreshInternal attach(RefreshInternal old, RefreshInternal component, int index) {
        if (old != null) {
            removeView(old.getView());
        }
        component.getView().setVisibility(GONE);
        addView(component.getView(), index, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        component.onInitialized(kernel, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        return component;
    }

    /** Whether refresh (or load more) may run. */
    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    /** Shows a state without entering it, as the header does while a refresh is about to start. */
    public void setViceState(RefreshState state) {
        if (header != null) {
            header.onStateChanged(this, mState, state);
        }
    }

    /** Enters the refreshing state with the header shown; tells the refresh listener if asked. */
    public void setStateRefreshing(boolean notify) {
        setState(RefreshState.Refreshing, header);
        if (notify && mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    /** Enters the loading state with the footer shown and tells the load-more listener. */
    public void setStateLoading() {
        setState(RefreshState.Loading, footer);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void setState(RefreshState state, RefreshInternal component) {
        RefreshState old = mState;
        mState = state;
        if (component != null) {
            component.getView().setVisibility(VISIBLE);
            component.onStateChanged(this, old, state);
            component.onStartAnimator(this, mHeaderHeight, (int) (mHeaderHeight * mHeaderMaxDragRate));
        }
    }

    /** Finishes the refresh. */
    public SmartRefreshLayout finishRefresh() {
        return finish(RefreshState.Refreshing, RefreshState.RefreshFinish, header);
    }

    /** Finishes the load more. */
    public SmartRefreshLayout finishLoadMore() {
        return finish(RefreshState.Loading, RefreshState.LoadFinish, footer);
    }

    private SmartRefreshLayout finish(RefreshState running, RefreshState finished, RefreshInternal component) {
        if (mState != running) {
            return this;
        }
        mState = RefreshState.None;
        if (component != null) {
            component.onStateChanged(this, finished, RefreshState.None);
            mHandler.postDelayed(() -> component.getView().setVisibility(GONE), component.onFinish(this, true));
        }
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mState == RefreshState.None) {
            View content = getChildAt(header != null && header.getView() == getChildAt(0) ? 1 : 0);
            float pulled = event.getY() - downY;
            // Refresh or load starts only on release, after a pull past half the header height (50
            // dp of the default 100 dp). Unlike the library, which drags the header with the
            // finger, nothing follows the finger.
            float needed = mHeaderHeight / 2f;
            if (pulled > needed && isEnableRefreshOrLoadMore(mEnableRefresh) && !content.canScrollVertically(-1)) {
                setStateRefreshing(true);
            } else if (-pulled > needed && isEnableRefreshOrLoadMore(mEnableLoadMore) && !content.canScrollVertically(1)) {
                setStateLoading();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttachedToWindow = false;
    }
}
