// Stand-in for SmartRefreshLayout 1.1.x: its RefreshInternal, the part a header or footer shows and the
// layout drives as it pulls, refreshes and finishes.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onPulling(float percent, int offset, int height);

    void onReleasing(RefreshLayout layout, int height, int maxDragHeight);

    void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight);

    /** Ends the refresh or load; the delay before the component is hidden. */
    int onFinish(RefreshLayout layout, boolean success);

    boolean isLoading();
}
