/*
 * Sprite that carries a text string, an anchor point and a TextPaint alongside the same three
 * bitmaps; getPaint returns textPaint rather than the base class's anti-aliased paint. The
 * constructor assigns none of these public fields, so each getter returns null until a caller sets
 * it.
 */
package app.sprite;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.TextPaint;

// 精灵子类，带文字
public class TextSprite extends Sprite {
    public PointF anchor;
    public String text;
    public TextPaint textPaint;

    public TextSprite(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    @Override
    public Paint getPaint() {
        return textPaint;
    }

    public Bitmap defaultBitmap;
    public Bitmap pressedBitmap;
    public Bitmap disabledBitmap;

    @Override
    public Bitmap getDefaultBitmap() {
        return defaultBitmap;
    }

    @Override
    public Bitmap getPressedBitmap() {
        return pressedBitmap;
    }

    @Override
    public Bitmap getDisabledBitmap() {
        return disabledBitmap;
    }

    @Override
    public PointF getAnchor() {
        return anchor;
    }

    @Override
    public String getText() {
        return text;
    }
}
