/*
 * Sprite that carries only three bitmaps, set directly on its public fields. getPaint, getAnchor
 * and getText all return null, so drawing code must not rely on them, and getPaint does not return
 * the anti-aliased paint field that the base class creates.
 */
package app.sprite;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

// 精灵子类，只持有位图
public class BitmapSprite extends Sprite {

    public BitmapSprite(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    public Bitmap defaultBitmap;
    public Bitmap pressedBitmap;
    public Bitmap disabledBitmap;

    @Override
    public Paint getPaint() {
        return null;
    }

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
        return null;
    }

    @Override
    public String getText() {
        return null;
    }
}
