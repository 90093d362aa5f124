// Stand-in for the picker library's PickerView: a wheel of the adapter's items with the selected one in
// the middle band. Dragging scrolls it and lets go on the nearest item; with tapping allowed, a tap on an
// item above or below the band selects that item.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class PickerView extends View {

    /** The items of the wheel. */
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract Object getItem(int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mItemHeight;
    private final int mTouchSlop;
    private Adapter mAdapter;
    private int mSelected;
    private float mDownY;
    private float mOffset;
    private boolean mDragged;
    private boolean mCanTap = true;
    private boolean mDisallowIntercept;
    private int[] mShadowColors;
    private DefaultCenterDecoration mDecoration;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (40 * density);
        mTextPaint.setTextSize(18 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mSelected = 0;
        mOffset = 0;
        invalidate();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    public void setDisallowInterceptTouch(boolean disallow) {
        mDisallowIntercept = disallow;
    }

    public void setShadowsColors(int[] colors) {
        mShadowColors = colors;
        invalidate();
    }

    public void setCenterDecoration(DefaultCenterDecoration decoration) {
        mDecoration = decoration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerTop = (getHeight() - mItemHeight) / 2;
        if (mDecoration != null) {
            mDecoration.draw(canvas, 0, centerTop, getWidth(), centerTop + mItemHeight);
        }
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            for (int i = 0; i < count; i++) {
                float top = centerTop + (i - mSelected) * mItemHeight + mOffset;
                if (top + mItemHeight < 0 || top > getHeight()) {
                    continue;
                }
                mTextPaint.setColor(i == mSelected && mOffset == 0 ? Color.WHITE : Color.DKGRAY);
                float baseline = top + mItemHeight / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
                canvas.drawText(String.valueOf(mAdapter.getItem(i)), getWidth() / 2f, baseline, mTextPaint);
            }
        }
        if (mShadowColors != null) {
            int[] reversed = new int[mShadowColors.length];
            for (int i = 0; i < reversed.length; i++) {
                reversed[i] = mShadowColors[reversed.length - 1 - i];
            }
            GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mShadowColors);
            top.setBounds(0, 0, getWidth(), centerTop);
            top.draw(canvas);
            GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, reversed);
            bottom.setBounds(0, centerTop + mItemHeight, getWidth(), getHeight());
            bottom.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDisallowIntercept && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = event.getY();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                mDragged |= Math.abs(mOffset) > mTouchSlop;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Letting go only rounds to the nearest item, with no fling, unlike the library's
                // PickerView, which keeps scrolling at the swipe's speed.
                if (mDragged) {
                    select(mSelected - Math.round(mOffset / mItemHeight));
                } else if (mCanTap) {
                    float fromCenter = event.getY() - getHeight() / 2f;
                    select(mSelected + Math.round(fromCenter / mItemHeight));
                } else {
                    select(mSelected);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                select(mSelected);
                return true;
            default:
                return true;
        }
    }

    private void select(int position) {
        // No listener hears of the change and the position can only be read through
        // getSelectedPosition, unlike the library's PickerView, which reports a selection to its
        // OnSelectedListener.
        mSelected = Math.max(0, Math.min(mAdapter.getItemCount() - 1, position));
        mOffset = 0;
        invalidate();
    }
}
