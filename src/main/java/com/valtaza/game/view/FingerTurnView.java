/*
 * Draws a circle at each touch point and, when allowed to turn, marks one at random. A down adds a
 * point and maps its pointer id to it, moves update mapped points until turning is allowed, and a
 * lift drops only the mapping. While mCanTurn is set, downs are ignored until mFingers is emptied;
 * after that, a down starts a new round.
 */
package com.valtaza.game.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Fingers put on the screen, each marked by a circle. Each new finger tells the listener that the
 * fingers are ready; once the fragment lets the view turn, one finger is picked at random and marked.
 * The fingers stay until they are cleared, and the next touch then starts a new round.
 */
public class FingerTurnView extends View {

    public interface FingerTurnListener {
        void onFingerReady();
    }

    private static final int COLOR_FINGER = 0xFF1E88E5;
    private static final int COLOR_PICKED = 0xFFFFB300;
    private static final int COLOR_LEFT_OUT = 0xFFBDBDBD;

    /** Set when the countdown has ended: the view may pick a finger. */
    public boolean mCanTurn;
    public final List<PointF> mFingers = new ArrayList<>();

    private final SparseArray<PointF> mDown = new SparseArray<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private PointF mPicked;
    private FingerTurnListener mListener;

    public FingerTurnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(FingerTurnListener listener) {
        mListener = listener;
    }

    /**
     * Does not store canTurn; it picks when turning is allowed and points exist, so for three
     * points nextInt(3) gives index 0, 1 or 2, and otherwise it clears the pick.
     */
    public void onCanTurnChanged(boolean canTurn) {
        mPicked = canTurn && !mFingers.isEmpty() ? mFingers.get(mRandom.nextInt(mFingers.size())) : null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mCanTurn) {
                    // Returning early skips invalidate and leaves the picked round on screen.
                    if (!mFingers.isEmpty()) {
                        return true;
                    }
                    // Clears the flag and the pick so the new point is drawn in the plain colour.
                    mCanTurn = false;
                    onCanTurnChanged(false);
                }
                PointF finger = new PointF(event.getX(index), event.getY(index));
                mFingers.add(finger);
                mDown.put(event.getPointerId(index), finger);
                if (mListener != null) {
                    mListener.onFingerReady();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops updating once turning is allowed, so the points hold still while one is
                // picked.
                for (int i = 0; i < event.getPointerCount() && !mCanTurn; i++) {
                    PointF moved = mDown.get(event.getPointerId(i));
                    if (moved != null) {
                        moved.set(event.getX(i), event.getY(i));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Only the pointer mapping goes; the point stays in mFingers and is still drawn.
                mDown.remove(event.getPointerId(index));
                break;
            case MotionEvent.ACTION_CANCEL:
                mDown.clear();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture after the down event.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = 40 * getResources().getDisplayMetrics().density;
        for (PointF finger : mFingers) {
            // Before a pick every point uses COLOR_FINGER; after it, the pick gets COLOR_PICKED at
            // 1.5 times the radius and the rest COLOR_LEFT_OUT.
            mPaint.setColor(mPicked == null ? COLOR_FINGER : finger == mPicked ? COLOR_PICKED : COLOR_LEFT_OUT);
            canvas.drawCircle(finger.x, finger.y, finger == mPicked ? radius * 1.5f : radius, mPaint);
        }
    }
}
