package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A strip standing for the whole keyboard with a thumb standing for the keys in view; dragging the
 * thumb reports its left edge as a share of the strip.
 */
public class PianoSeekBar extends View {

    public interface OnSeekListener {
        void onSeek(float ratio);
    }

    private final Paint trackPaint = new Paint();
    private final Paint thumbPaint = new Paint();
    /**
     * Thumb width as a share of the strip; position is the thumb's left edge, from 0 to 1 minus
     * this width.
     */
    private float ratioKeyCountInScreen = 0.25f;
    private float position;
    private float grab;
    private OnSeekListener listener;

    public PianoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.GRAY);
        thumbPaint.setColor(Color.argb(200, 255, 152, 0));
    }

    public void setProgressChangeListener(OnSeekListener listener) {
        this.listener = listener;
    }

    public void setRatioKeyCountInScreen(float ratio) {
        // Kept within 0..1, and the thumb is clamped again because its room has changed.
        ratioKeyCountInScreen = Math.max(0, Math.min(1, ratio));
        position = clamp(position);
        invalidate();
    }

    /** Puts the thumb's left edge at this share of the strip. */
    public void moveTo(float ratio) {
        position = clamp(ratio);
        invalidate();
    }

    private float clamp(float ratio) {
        return Math.max(0, Math.min(1 - ratioKeyCountInScreen, ratio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        canvas.drawRect(0, 0, w, getHeight(), trackPaint);
        canvas.drawRect(position * w, 0, (position + ratioKeyCountInScreen) * w, getHeight(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout there is no width to divide by.
        if (getWidth() == 0) {
            return false;
        }
        float x = event.getX() / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // a touch off the thumb centres the thumb there
                boolean onThumb = x >= position && x <= position + ratioKeyCountInScreen;
                // grab is where along the thumb the finger holds it. For example, with width 0.25,
                // a tap at 0.6 puts the left edge at 0.475.
                grab = onThumb ? x - position : ratioKeyCountInScreen / 2;
                // fall through: the thumb follows at once
            case MotionEvent.ACTION_MOVE:
                position = clamp(x - grab);
                if (listener != null) {
                    listener.onSeek(position);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as up, are consumed without moving the thumb.
                return true;
        }
    }
}
