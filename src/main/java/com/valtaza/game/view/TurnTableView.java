/*
 * Builds a square wheel from two child views that fill one frame: the sector table underneath and
 * the pointer on top. Both children are drawn by Part around the same centre and radius. The frame
 * forces its height to equal its width, so rotating either child about its centre turns it in
 * place over the other. TurnTableAnimationListener reads the package-private listener field to
 * report each spin's start and end.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A square wheel of coloured sectors under a pointer. The spin is started by the fragment: it turns
 * mTableView, or mPointerView in rotate modes 1 and 2, and the listener hears when a spin starts and ends.
 */
public class TurnTableView extends FrameLayout {

    public interface TurnTableListener {
        void onRotateStart();

        void onRotateEnd();
    }

    /**
     * The wheel has one sector per entry, so adding or removing a colour changes every sector's
     * sweep; with six colours each sector sweeps 360 / 6 = 60 degrees.
     */
    private static final int[] SECTOR_COLORS = {0xFFE53935, 0xFFFFB300, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFFFB8C00};

    public float mStartDegree;
    public int mDuration = 4000;
    public int mRotateMode;
    public View mTableView;
    public View mPointerView;

    /**
     * Package-private so TurnTableAnimationListener can read it at each animation callback; null
     * means no one is told.
     */
    TurnTableListener mListener;

    public TurnTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTableView = new Part(context, true);
        mPointerView = new Part(context, false);
        addView(mTableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the table so the pointer is drawn on top of it.
        addView(mPointerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(TurnTableListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The offered width becomes an exact size for both dimensions, so the view is square
        // whatever height the parent proposes; a 600-pixel width offer gives 600 by 600.
        int size = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    /** The table (sectors) or the pointer (a needle from the centre towards the top). */
    private static class Part extends View {
        private final boolean mTable;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        Part(Context context, boolean table) {
            super(context);
            mTable = table;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // Uses the smaller half-side, so the drawing still fits if a child is not square.
            float r = Math.min(cx, cy);
            if (mTable) {
                RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
                float sweep = 360f / SECTOR_COLORS.length;
                for (int i = 0; i < SECTOR_COLORS.length; i++) {
                    mPaint.setColor(SECTOR_COLORS[i]);
                    // drawArc counts from three o'clock, clockwise, so the -90 offset starts
                    // sector 0 at the top; with six colours sector 0 runs from -90 to -30 and
                    // sector 1 from -30 to 30. useCenter true draws filled wedges.
                    canvas.drawArc(oval, i * sweep - 90, sweep, true, mPaint);
                }
            } else {
                mPaint.setColor(0xFF212121);
                // mPath is reused on every draw; without the reset each redraw would add another
                // triangle to it.
                mPath.reset();
                // The needle is a thin triangle. Its tip sits 80% of the radius above the centre
                // and its base, 20% of the radius wide, crosses the centre, where the circle drawn
                // next covers it.
                mPath.moveTo(cx, cy - r * 0.8f);
                mPath.lineTo(cx - r * 0.1f, cy);
                mPath.lineTo(cx + r * 0.1f, cy);
                mPath.close();
                canvas.drawPath(mPath, mPaint);
                canvas.drawCircle(cx, cy, r * 0.12f, mPaint);
            }
        }
    }
}
