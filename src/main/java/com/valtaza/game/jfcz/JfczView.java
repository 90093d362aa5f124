package com.valtaza.game.jfcz;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import app.ui.BackClickListener;

import java.util.ArrayList;
import java.util.List;

import pins.Pin;

/**
 * Pin shooting: a disc turns near the top; the pins wait in a column below it. Each tap shoots the
 * top waiting pin up into the disc, where it sticks and turns with it. A pin that lands closer to
 * another pin than one pin width loses the level; when every pin is in, the level is passed.
 */
public class JfczView extends View {

    /** Where a shot pin meets the disc: straight below its centre (degrees, clockwise from 3 o'clock). */
    private static final float LAND_ANGLE = 90f;

    public boolean playing;
    public final List<Pin> waitingPins = new ArrayList<>();
    public final List<Pin> flyingPins = new ArrayList<>();
    /** Pins in the disc. */
    public final List<Pin> stuckPins = new ArrayList<>();
    public float baseY;
    public float offsetY;
    public float pinRadius;
    public float pinGap;
    /** px a millisecond. */
    public float shootSpeed = 3f;
    public float shiftSpeed = 0.5f;

    private float centerX;
    private float centerY;
    private float discRadius;
    /** From the disc's centre to a stuck pin's head. */
    private float pinLength;
    /** The least angle between two pins in the disc. */
    private float minAngle;
    private int initCount;
    private int restCount;
    /** Degrees a second. */
    private float rotateSpeed = 90f;
    private float startAngle;
    private long startTime;

    private JfczInitListener initListener;
    private OnGameFinished onGameFinished;
    private OnPointBiuFinished onPointBiuFinished;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JfczView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setOnClickListener(new BackClickListener(this));
    }

    public void setInitListener(JfczInitListener initListener) {
        this.initListener = initListener;
    }

    public void setOnGameFinishedListener(OnGameFinished onGameFinished) {
        this.onGameFinished = onGameFinished;
    }

    public void setOnPointBiuFinishedListener(OnPointBiuFinished onPointBiuFinished) {
        this.onPointBiuFinished = onPointBiuFinished;
    }

    /** Loads a level: initCount pins in the disc and restCount to shoot; play starts. */
    public void setCount(int initCount, int restCount) {
        this.initCount = initCount;
        this.restCount = restCount;
        reset();
        start(true);
    }

    public void setRotateSpeed(float rotateSpeed) {
        // Rebases on the angle so far first, so the new speed applies only from now and the disc
        // does not jump.
        startAngle = getAngle();
        startTime = SystemClock.uptimeMillis();
        this.rotateSpeed = rotateSpeed;
    }

    public void setBiuSpeed(float biuSpeed) {
        shootSpeed = biuSpeed;
    }

    /** Stops play and puts the level's pins back: initCount evenly round the disc, restCount waiting. */
    public void reset() {
        playing = false;
        // Copied before the lists are cleared so that animations of pins still moving can be
        // cancelled.
        List<Pin> moving = new ArrayList<>(flyingPins);
        moving.addAll(waitingPins);
        flyingPins.clear();
        waitingPins.clear();
        stuckPins.clear();
        for (Pin pin : moving) {
            if (pin.animation != null) {
                pin.animation.animator.cancel();
            }
        }
        for (int i = 0; i < initCount; i++) {
            Pin pin = new Pin(0);
            // Evenly spaced from the top, opposite the landing point. Three pins sit at 270, 390
            // and 510, the same as 270, 30 and 150.
            pin.angle = LAND_ANGLE + 180f + 360f * i / initCount;
            stuckPins.add(pin);
        }
        // The last pin is the next shot, in the slot nearest the disc.
        for (int i = restCount - 1; i >= 0; i--) {
            waitingPins.add(new Pin(slotY(i)));
        }
        invalidate();
    }

    /** Starts play; the disc turns on from where it is, or from its start when fromStart. */
    public void start(boolean fromStart) {
        startAngle = fromStart ? 0 : getAngle();
        startTime = SystemClock.uptimeMillis();
        playing = true;
        invalidate();
    }

    /** The disc's turn now, in degrees. */
    public float getAngle() {
        if (!playing) {
            return startAngle;
        }
        // At 90 degrees a second from 0, after 2.5 s this gives 225; the % keeps it below 360.
        return (startAngle + rotateSpeed * (SystemClock.uptimeMillis() - startTime) / 1000f) % 360f;
    }

    private float slotY(int order) {
        // Slot 0's centre is one radius below baseY + offsetY, and each further slot is a diameter
        // plus pinGap lower. A radius of 10 and a gap of 10 put slot 1 30 below slot 0.
        return baseY + offsetY + pinRadius * (order * 2 + 1) + order * pinGap;
    }

    /** A shot pin reached the disc: it sticks where the disc now is, then the level may end. */
    public void stick(Pin pin) {
        // A pin sticks only once, because a second call finds it gone from flyingPins. Landings
        // after play stops are dropped.
        if (!flyingPins.remove(pin) || !playing) {
            return;
        }
        // Stored relative to the disc; onDraw adds the disc's angle back, so the pin shows at
        // LAND_ANGLE now.
        pin.angle = LAND_ANGLE - getAngle();
        boolean hit = false;
        for (Pin other : stuckPins) {
            // Java's % keeps the sign, so adding 360 and taking % again gives 0..360. The min
            // takes the short way round: 10 and 350 are 20 apart.
            float diff = Math.abs(((pin.angle - other.angle) % 360f + 360f) % 360f);
            if (Math.min(diff, 360f - diff) < minAngle) {
                hit = true;
            }
        }
        // Added even on a hit, so the pin that failed is drawn.
        stuckPins.add(pin);
        int leftCount = waitingPins.size() + flyingPins.size();
        if (onPointBiuFinished != null) {
            onPointBiuFinished.onPointFinished(leftCount);
        }
        if (hit || leftCount == 0) {
            // Read before playing goes false; after that, getAngle returns this frozen angle.
            startAngle = getAngle();
            playing = false;
            if (onGameFinished != null) {
                if (hit) {
                    onGameFinished.onFail();
                } else {
                    onGameFinished.onSuccess();
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pinRadius = w * 0.025f;
        pinGap = pinRadius;
        offsetY = pinRadius * 2;
        centerX = w / 2f;
        centerY = h * 0.28f;
        discRadius = w * 0.15f;
        pinLength = discRadius * 2;
        // A landed pin's head sits pinLength below the disc's centre.
        baseY = (centerY + pinLength + pinRadius) / 0.9f;
        // This is the angle at which two pin heads at pinLength touch. For any width above 0,
        // pinRadius / pinLength is 1/12, so this is about 9.56 and onInit gets 37.
        minAngle = (float) Math.toDegrees(2 * Math.asin(pinRadius / pinLength));
        if (initListener != null) {
            initListener.onInit((int) (360f / minAngle));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float angle = getAngle();
        paint.setStrokeWidth(pinRadius / 4);
        paint.setColor(Color.DKGRAY);
        for (Pin pin : stuckPins) {
            double a = Math.toRadians(pin.angle + angle);
            float x = centerX + (float) (pinLength * Math.cos(a));
            float y = centerY + (float) (pinLength * Math.sin(a));
            canvas.drawLine(centerX, centerY, x, y, paint);
            canvas.drawCircle(x, y, pinRadius, paint);
        }
        for (Pin pin : flyingPins) {
            // The shaft below the head is as long as the part of a stuck pin outside the disc.
            canvas.drawLine(centerX, pin.position, centerX, pin.position + pinLength - discRadius, paint);
            canvas.drawCircle(centerX, pin.position, pinRadius, paint);
        }
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(centerX, centerY, discRadius, paint);
        int left = waitingPins.size() + flyingPins.size();
        paint.setColor(Color.WHITE);
        paint.setTextSize(discRadius * 0.6f);
        canvas.drawText(String.valueOf(left), centerX, centerY + paint.getTextSize() / 3, paint);
        paint.setTextSize(pinRadius * 1.2f);
        for (int i = 0; i < waitingPins.size(); i++) {
            Pin pin = waitingPins.get(i);
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(centerX, pin.position, pinRadius, paint);
            paint.setColor(Color.WHITE);
            // Index 0 is the bottom slot, so the bottom pin shows 1 and the next shot shows the
            // waiting count.
            canvas.drawText(String.valueOf(i + 1), centerX, pin.position + paint.getTextSize() / 3, paint);
        }
        if (playing) {
            // Redraws every frame while playing and stops once play ends.
            postInvalidateOnAnimation();
        }
    }
}
