/*
 * Lets a RelativeLayout subclass act as a SmartRefreshLayout header or footer, either around a
 * supplied view or as itself when inflated from XML. The view constructor records the inner view
 * and the delegate, and flips the delegate's view when the subclass's marker type matches the
 * delegate's kind and the delegate uses MATCH_LAYOUT; onStateChanged uses the same pairing to
 * translate states. getSpinnerStyle resolves a style from the preset field, the delegate, the
 * inner view's layout params or its height, caching every answer except the delegate's. getView
 * hands the layout the inner view whenever one exists, and onInitialized falls back to background
 * painting when nothing is delegated.
 */
package app.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

import marker.FooterMarkerType;
import marker.HeaderMarkerType;

/**
 * Adapts a plain View or another RefreshInternal. Callbacks forward to wrappedComponent only when
 * it is non-null and not this; the != this check keeps an instance that wraps itself from
 * recursing forever.
 */
public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshInternal {
    /**
     * View handed to the wrapping constructor; null after XML inflation, in which case getView
     * returns this.
     */
    public View innerView;
    /**
     * Preset or cached style; once non-null, getSpinnerStyle returns it without consulting the
     * delegate or layout params.
     */
    public SpinnerStyle spinnerStyle;
    public RefreshInternal wrappedComponent;

    /**
     * Inflation path: innerView and wrappedComponent stay null, so forwarded callbacks do nothing
     * and onFinish returns 0.
     */
    public RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshComponentWrapper(@NonNull View wrapperView) {
        super(wrapperView.getContext(), null, 0);

        this.innerView = wrapperView;
        // Stays null when the view is not a RefreshInternal, which turns most callbacks into
        // no-ops.
        this.wrappedComponent = (wrapperView instanceof RefreshInternal) ? (RefreshInternal) wrapperView : null;

        RefreshInternal thisComponent = this;
        // Example: a FooterMarkerType subclass around a RefreshFooter with MATCH_LAYOUT makes the
        // second negated clause false, so the whole test is false and execution reaches the flip.
        RefreshInternal wrappedComponent = this.wrappedComponent;
        // 满足条件时将被包装的视图上下翻转
        if (!(thisComponent instanceof HeaderMarkerType
                && wrappedComponent instanceof RefreshHeader
                && wrappedComponent.getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT)
                && !(thisComponent instanceof FooterMarkerType
                && wrappedComponent instanceof RefreshFooter
                && wrappedComponent.getSpinnerStyle() == SpinnerStyle.MATCH_LAYOUT)) {
            // Any other combination leaves the view unflipped, including a null delegate, where
            // both instanceof tests fail.
            return;
        }
        // Reached only for a header wrapper around a RefreshHeader, or a footer wrapper around a
        // RefreshFooter, both with MATCH_LAYOUT. The wrapped component's style is read
        // here, during construction.
        wrappedComponent.getView().setScaleY(-1);
    }

    /**
     * Otherwise returns the footer's own result; the instanceof test also covers a null delegate.
     */
    @SuppressLint("RestrictedApi")
    public boolean setNoMoreData(boolean noMoreData) {
        // False when the wrapped component is not a RefreshFooter.
        return wrappedComponent instanceof RefreshFooter && ((RefreshFooter) wrappedComponent).setNoMoreData(noMoreData);
    }

    @Override
    public boolean isLoading() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.isLoading();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (wrappedComponent != null && wrappedComponent != this) {
            // Translates states to the wrapped component's side: a header wrapper hands a
            // RefreshHeader only header states, and a footer wrapper hands a RefreshFooter
            // only footer states. These are the same pairings as the flip in the constructor.
            if (this instanceof HeaderMarkerType && wrappedComponent instanceof RefreshHeader) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof FooterMarkerType && wrappedComponent instanceof RefreshFooter) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }

            // This is wrappedComponent typed as its listener interface; it receives the translated
            // states.
            OnStateChangedListener listener = wrappedComponent;
            if (listener != null) {
                listener.onStateChanged(refreshLayout, oldState, newState);
            }
        }
    }

    /**
     * Example: with no preset style, no delegate, and an inner view with plain MATCH_PARENT
     * params, the result is the first VALUES entry whose scale flag is set, and that result is
     * cached.
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // 如果被包装参与
        if (wrappedComponent != null && wrappedComponent != this) {
            // Not cached, so a delegate whose style changes is read again on each call.
            return wrappedComponent.getSpinnerStyle();
        }
        if (innerView != null) {
            ViewGroup.LayoutParams lp = innerView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                // Assigned even when null; a null here falls through to the height test below.
                spinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).spinnerStyle;
                if (spinnerStyle != null) {
                    return spinnerStyle;
                }
            }
            // 否则自动
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                // If no entry has scale set, the loop ends and DEFAULT is used.
                for (SpinnerStyle style : SpinnerStyle.VALUES) {
                    if (style.scale) {
                        spinnerStyle = style;
                        return spinnerStyle;
                    }
                }
            }
        }
        // Cached, so later changes to the inner view's layout params are not seen.
        return spinnerStyle = SpinnerStyle.DEFAULT;
    }

    @NonNull
    @Override
    public View getView() {
        return innerView == null ? this : innerView;
    }

    @Override
    public void onMoving(boolean isPrimaryDragging, float percent, int offset, int heightPull, int heightOrHeaderRefresh) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onMoving(isPrimaryDragging, percent, offset, heightPull, heightOrHeaderRefresh);
        }
    }

    @Override
    public void onPulling(float percent, int offset, int heightPull) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onPulling(percent, offset, heightPull);
        }
    }

    @Override
    public void onReleasing(@NonNull RefreshLayout refreshLayout, int pullOffset, int pullingOffset) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onReleasing(refreshLayout, pullOffset, pullingOffset);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int pullOffset, int pullingOffset) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onStartAnimator(refreshLayout, pullOffset, pullingOffset);
        }
    }

    /**
     * Without a delegate, asks the kernel to paint the backgroundColor from the inner view's
     * params behind this wrapper; the cast throws ClassCastException if the kernel is not a
     * RefreshKernelImpl.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int pullOffset, int pullingOffset) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.onInitialized(kernel, pullOffset, pullingOffset);
        } else if (innerView != null) {
            ViewGroup.LayoutParams lp = innerView.getLayoutParams();
            if (lp instanceof SmartRefreshLayout.LayoutParams) {
                ((SmartRefreshLayout.RefreshKernelImpl) kernel).requestDrawBackgroundFor(this, ((SmartRefreshLayout.LayoutParams) lp).backgroundColor);
            }
        }
    }

    /**
     * Returns the delegate's delay before the layout retracts, or 0 when nothing is delegated.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean isSuccess) {
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.onFinish(layout, isSuccess);
        }
        return 0;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Also equal to any RefreshInternal whose getView() is the same view object.
        if (!super.equals(obj)) {
            // Example: wrappers A and B built around the same view V both return V from getView,
            // so A.equals(B) holds although they are different objects.
            return obj instanceof RefreshInternal && getView() == ((RefreshInternal) obj).getView();
        }
        return true;
    }
}
