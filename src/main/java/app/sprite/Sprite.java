package app.sprite;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.SoundPool;

// 精灵基类
public abstract class Sprite {
    public int soundId;
    public int streamId; // 按下时播放的音效流
    public RectF bounds; // 边界
    public Paint paint; // 画刷
    public boolean pressed; // 是否被按下
    public boolean soundPlayed = false;

    /**
     * Always clears soundPlayed. Plays once only when pressed and needSound; every other call
     * stops the stream that play returned. play uses soundId - 20. Sound is untouched while
     * soundPool is null.
     */
    public final void setPressedWithSound(boolean pressed, boolean needSound) {
        this.pressed = pressed;
        soundPlayed = false;
        if (needSound && pressed) { // 播放按下音效
            SoundPool soundPool = SoundManager.getInstance().soundPool;
            if (soundPool != null) {
                streamId = soundPool.play(soundId - 20, 1.0F, 1.0F, 0, 0, 1.0F);
            }
        } else { // 释放时结束音效
            SoundPool soundPool = SoundManager.getInstance().soundPool;
            if (soundPool != null) {
                soundPool.stop(streamId);
            }
        }
    }

    public Sprite(float left, float top, float right, float bottom) {
        bounds = new RectF(left, top, right, bottom);
        // Antialiasing, bitmap filtering and dither smooth scaled drawing.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setFilterBitmap(true);
        paint.setDither(true);
    }

    public abstract Paint getPaint();

    public abstract Bitmap getDefaultBitmap();

    public abstract Bitmap getPressedBitmap();

    public abstract Bitmap getDisabledBitmap();

    public abstract PointF getAnchor();

    public abstract String getText();
}
