/*
 * Keeps one sprite for each MIDI note from 21 to 108, laid out on a virtual keyboard 52 white keys
 * wide. keyCount of those white keys fill the view's width, and ratio sets the window's left edge;
 * drawing, hit-testing and getKeyRect all shift by the same scroll offset. Touches map each
 * pointer id to the key under it, so a sliding finger releases its old key and presses the new
 * one, and each touch press also calls the key listener. fireKeyDown and fireKeyUp press and
 * release keys from code without calling the listener. Attaching creates the shared SoundPool only
 * when none exists, and detaching releases it unless told not to.
 */
package com.valtaza.piano.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.sprite.BitmapSprite;
import app.sprite.SoundLoader;
import app.sprite.SoundManager;
import app.sprite.Sprite;
import app.sprite.TextSprite;
import stark.common.basic.utils.RxUtil;
import syxx.qoso.saxg.R;

/**
 * The 88 keys A0..C8 (key code = MIDI note, sprite soundId = key code): a window of keyCount white keys
 * shows at a time, scrolled by move(ratio). A touched key sounds through the shared SoundPool, which the
 * keyboard creates and fills with p01..p88 when it is first attached.
 */
public class PianoKeyBoard extends View {
    /**
     * The 88 keys from A0 to C8 include 52 white keys; all scrolling is measured in white-key
     * widths.
     */
    public static final int WHITE_KEY_TOTAL = 52;
    /**
     * At least one octave of white keys is always in view.
     */
    public static final int MIN_KEY_COUNT = 7;

    public interface KeyListener {
        void onKeyDown(int keyCode);
    }

    /**
     * Indexed by keyCode - 21, giving 88 slots.
     */
    private final BitmapSprite[] keys = new BitmapSprite[PianoConst.MAX_KEY_CODE - PianoConst.MIN_KEY_CODE + 1];
    private final List<TextSprite> labels = new ArrayList<>();
    /**
     * Pointer id to the key that pointer holds down; an entry exists only while the key is held.
     */
    private final SparseArray<Sprite> touched = new SparseArray<>();
    /**
     * Starts with 14 white keys, two octaves, in view.
     */
    private int keyCount = 14;
    /** The left edge of the window, as a share of the whole keyboard's width. */
    private float ratio = 23f / WHITE_KEY_TOTAL;
    /**
     * Set by layoutKeys as view width / keyCount; it is 0 until the view has a size.
     */
    private float whiteKeyWidth;
    /**
     * When true, detaching releases the shared SoundPool.
     */
    private boolean releaseSoundWhenDetachWindow = true;
    private KeyListener keyListener;

    public PianoKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The four bitmaps are decoded once and shared by all the keys.
        Bitmap white = BitmapFactory.decodeResource(getResources(), R.drawable.piano_white_key);
        Bitmap whitePressed = BitmapFactory.decodeResource(getResources(), R.drawable.piano_white_key_pressed);
        Bitmap black = BitmapFactory.decodeResource(getResources(), R.drawable.piano_black_key);
        Bitmap blackPressed = BitmapFactory.decodeResource(getResources(), R.drawable.piano_black_key_pressed);
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(TextPaint.Align.CENTER);
        for (int code = PianoConst.MIN_KEY_CODE; code <= PianoConst.MAX_KEY_CODE; code++) {
            BitmapSprite key = new BitmapSprite(0, 0, 0, 0);
            boolean isBlack = PianoConst.isBlackKeyCode(code);
            key.defaultBitmap = isBlack ? black : white;
            key.pressedBitmap = isBlack ? blackPressed : whitePressed;
            // The key code doubles as the sound id and identifies the key in listener calls.
            key.soundId = code;
            keys[code - PianoConst.MIN_KEY_CODE] = key;
            // Labels go on every C (24, 36, ... 108), and code / 12 - 1 names them C1 to C8: eight
            // labels in all.
            if (code % 12 == 0) {
                TextSprite label = new TextSprite(0, 0, 0, 0);
                label.text = "C" + (code / 12 - 1);
                // The label's soundId names its key, so that layoutKeys can place the label under
                // that key.
                label.soundId = code;
                label.textPaint = textPaint;
                label.anchor = new PointF();
                labels.add(label);
            }
        }
    }

    public int getKeyCount() {
        return keyCount;
    }

    /** The number of white keys in view, kept between 7 and all 52. */
    public void setKeyCount(int keyCount) {
        // The value is clamped to 7..52, then ratio is clamped again, because a wider window
        // lowers the largest allowed left edge.
        this.keyCount = Math.max(MIN_KEY_COUNT, Math.min(WHITE_KEY_TOTAL, keyCount));
        ratio = clampRatio(ratio);
        layoutKeys();
        invalidate();
    }

    public float getRatioKeyCountInScreen() {
        // With 14 keys in view this is 14 / 52, about 0.27.
        return keyCount / (float) WHITE_KEY_TOTAL;
    }

    public float getRatio() {
        return ratio;
    }

    /** Scrolls the window so that its left edge is at this share of the keyboard. */
    public void move(float ratio) {
        this.ratio = clampRatio(ratio);
        invalidate();
    }

    /** Scrolls the key into view when it is out of it; true when the window moved. */
    public boolean ensureKeyVisible(int keyCode) {
        // The test works in white-key units, a key covering [white, white + 1). With 14 keys and a
        // left edge of 23, the window spans 23..37, so C4 (60, white 23) is visible. C6 (84, white
        // 37) is not, and moves the left edge to (37 - 7) / 52, putting the key in the middle.
        int white = whiteIndex(keyCode);
        float left = ratio * WHITE_KEY_TOTAL;
        if (white >= left && white + 1 <= left + keyCount) {
            return false;
        }
        // The key is centred, unless clampRatio stops the window at either end.
        move((white - keyCount / 2f) / WHITE_KEY_TOTAL);
        return true;
    }

    /** Where the key is, in this view's coordinates. */
    public RectF getKeyRect(int keyCode) {
        // Returns a copy shifted by the scroll offset, so the caller can't move the sprite. Codes
        // outside 21..108 give the nearest end key.
        RectF rect = new RectF(spriteOf(keyCode).bounds);
        rect.offset(-scrollOffset(), 0);
        return rect;
    }

    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setReleaseSoundWhenDetachWindow(boolean release) {
        releaseSoundWhenDetachWindow = release;
    }

    public void fireKeyDown(int keyCode) {
        // Unlike a touch, this does not call the key listener.
        spriteOf(keyCode).setPressedWithSound(true, true);
        invalidate();
    }

    public void fireKeyUp(int keyCode) {
        spriteOf(keyCode).setPressedWithSound(false, true);
        invalidate();
    }

    private Sprite spriteOf(int keyCode) {
        // Out-of-range codes clamp to the nearest end key, so a code of 10 gives A0.
        int code = Math.max(PianoConst.MIN_KEY_CODE, Math.min(PianoConst.MAX_KEY_CODE, keyCode));
        return keys[code - PianoConst.MIN_KEY_CODE];
    }

    private float clampRatio(float ratio) {
        // The left edge can go up to 1 minus the window's share: with 14 keys, up to 38 / 52.
        return Math.max(0, Math.min(1 - getRatioKeyCountInScreen(), ratio));
    }

    private float scrollOffset() {
        // Converts ratio to pixels: the share times the whole keyboard's width, 52 white keys.
        return ratio * whiteKeyWidth * WHITE_KEY_TOTAL;
    }

    /** The number of white keys below this key (A0 is 0). */
    private static int whiteIndex(int keyCode) {
        int index = 0;
        for (int code = PianoConst.MIN_KEY_CODE; code < keyCode; code++) {
            if (!PianoConst.isBlackKeyCode(code)) {
                index++;
            }
        }
        return index;
    }

    private void layoutKeys() {
        // keyCount white keys fill the width: 1080 px with 14 keys gives about 77 px per key.
        whiteKeyWidth = getWidth() / (float) keyCount;
        float height = getHeight();
        for (int code = PianoConst.MIN_KEY_CODE; code <= PianoConst.MAX_KEY_CODE; code++) {
            RectF bounds = keys[code - PianoConst.MIN_KEY_CODE].bounds;
            // A white key starts at its white index. A black key's whiteIndex counts the white key
            // just below it, so its left value falls on the boundary it is centred on, 0.6 key
            // wide and 60% of the height.
            float left = whiteIndex(code) * whiteKeyWidth;
            if (PianoConst.isBlackKeyCode(code)) {
                bounds.set(left - whiteKeyWidth * 0.3f, 0, left + whiteKeyWidth * 0.3f, height * 0.6f);
            } else {
                bounds.set(left, 0, left + whiteKeyWidth, height);
            }
        }
        for (TextSprite label : labels) {
            // Text size and position follow the key width, so labels scale when keyCount changes.
            label.textPaint.setTextSize(whiteKeyWidth * 0.4f);
            label.anchor.set(spriteOf(label.soundId).bounds.centerX(), height - whiteKeyWidth * 0.3f);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Key bounds depend on the view size, so every size change lays the keys out again.
        layoutKeys();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(-scrollOffset(), 0);
        // Pass 0 draws white keys and then the labels, and pass 1 draws black keys, so black keys
        // cover the white key edges and any label beneath them.
        for (int pass = 0; pass < 2; pass++) {
            for (int code = PianoConst.MIN_KEY_CODE; code <= PianoConst.MAX_KEY_CODE; code++) {
                if (PianoConst.isBlackKeyCode(code) == (pass == 1)) {
                    Sprite key = keys[code - PianoConst.MIN_KEY_CODE];
                    canvas.drawBitmap(key.pressed ? key.getPressedBitmap() : key.getDefaultBitmap(), null, key.bounds, key.paint);
                }
            }
            if (pass == 0) {
                for (TextSprite label : labels) {
                    canvas.drawText(label.getText(), label.getAnchor().x, label.getAnchor().y, label.getPaint());
                }
            }
        }
        canvas.restore();
    }

    /** The key under a point of this view: black keys lie on top of white ones. */
    private Sprite keyAt(float x, float y) {
        // Converts the view x to keyboard x by adding the same offset that onDraw subtracts.
        float kx = x + scrollOffset();
        Sprite found = null;
        for (Sprite key : keys) {
            // RectF.contains excludes the right and bottom edges, so white keys never overlap;
            // where a black key contains the point it wins over the white one beneath.
            if (key.bounds.contains(kx, y) && (found == null || PianoConst.isBlackKeyCode(key.soundId))) {
                found = key;
            }
        }
        return found;
    }

    private void press(int pointerId, Sprite key) {
        // A touch outside every key presses nothing and holds nothing.
        if (key == null) {
            return;
        }
        touched.put(pointerId, key);
        key.setPressedWithSound(true, true);
        if (keyListener != null) {
            keyListener.onKeyDown(key.soundId);
        }
    }

    private void release(int pointerId) {
        Sprite key = touched.get(pointerId);
        // The pointer's entry is dropped even when it held no key.
        touched.remove(pointerId);
        if (key != null) {
            key.setPressedWithSound(false, true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the pointer that caused this action is pressed.
                press(event.getPointerId(index), keyAt(event.getX(index), event.getY(index)));
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int id = event.getPointerId(i);
                    Sprite key = keyAt(event.getX(i), event.getY(i));
                    // MOVE carries all pointers, so each is checked against the key it holds.
                    // Moving onto another key releases the old one and presses the new one, and
                    // moving off every key just releases.
                    if (key != touched.get(id)) {
                        release(id);
                        press(id, key);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                release(event.getPointerId(index));
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel releases every held key, reading slot 0 each time because each release
                // removes that entry.
                while (touched.size() > 0) {
                    release(touched.keyAt(0));
                }
                break;
            default:
                // Other actions are not consumed and cause no redraw.
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SoundManager manager = SoundManager.getInstance();
        // Only the first attached keyboard builds the pool, which plays at most 10 streams at
        // once; SoundLoader, run through RxUtil, loads the sounds into it.
        if (manager.soundPool == null) {
            manager.soundPool = new SoundPool.Builder().setMaxStreams(10)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
            RxUtil.create(new SoundLoader(manager));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SoundManager manager = SoundManager.getInstance();
        // Nulling the pool after release lets the next attach build and load a new one.
        if (releaseSoundWhenDetachWindow && manager.soundPool != null) {
            manager.soundPool.release();
            manager.soundPool = null;
        }
    }
}
