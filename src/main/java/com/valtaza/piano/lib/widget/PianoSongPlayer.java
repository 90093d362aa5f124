package com.valtaza.piano.lib.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;

/**
 * A song on the keyboard: each note falls above its key for getNoteFallDuration() and lands just past
 * the divider over the keyboard. In APPRECIATE mode a landing note plays its key; in PRACTICE mode a
 * press of the key stops its falling note where it is, and the note scores by how near the divider it
 * stopped.
 */
public class PianoSongPlayer extends ViewGroup implements PianoKeyBoard.KeyListener {

    /**
     * PRACTICE is the only mode in which a key press stops a falling note. In any other mode,
     * onKeyDown returns at once.
     */
    public enum PlayMode {
        APPRECIATE, PRACTICE
    }

    /**
     * This is called with the keyboard's getRatio() only when noteOn had to bring a note's key
     * into view.
     */
    public interface ProgressListener {
        void onProgress(float ratio);
    }

    public interface KeyBoardListener {
        void onKeyBoard(PianoKeyBoard keyBoard);
    }

    /** One falling note: its key, when its NoteOn and NoteOff came, and where it is. */
    public static class FallingNote {
        public final PianoSongPlayer player;
        public final int keyCode;
        public final long startTime;
        /**
         * This stays zero until noteOff stamps it, using the same uptimeMillis clock as startTime.
         * noteOff only takes notes whose endTime is still zero.
         */
        public long endTime;
        /**
         * This is set once a press has stopped the note, so the next press of the same key goes to
         * the next note.
         */
        public boolean counted;
        public final RectF rect = new RectF();
        public ValueAnimator animator;

        public FallingNote(PianoSongPlayer player, int keyCode, long startTime) {
            this.player = player;
            this.keyCode = keyCode;
            this.startTime = startTime;
        }
    }

    public PlayMode mode = PlayMode.APPRECIATE;
    public final PianoKeyBoard pianoKeyBoard;
    public final View dividerView;
    /**
     * The list is in start order, so for one key the first match is the oldest note, which is also
     * the lowest.
     */
    public final List<FallingNote> noteFallList = new ArrayList<>();
    public float score;
    private int noteCount;
    private final long noteFallDuration = 2000;
    private final float noteHeight = DensityUtil.dp2px(16);
    private final Paint notePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ProgressListener pianoMoveListener;

    public PianoSongPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this call the falling notes never paint.
        setWillNotDraw(false);
        notePaint.setColor(Color.rgb(0, 188, 212));
        pianoKeyBoard = new PianoKeyBoard(context, null);
        pianoKeyBoard.setKeyListener(this);
        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.rgb(255, 193, 7));
        addView(dividerView);
        // Children draw after onDraw, so the divider and keyboard cover any note that reaches
        // them.
        addView(pianoKeyBoard);
    }

    public void setMode(PlayMode mode) {
        this.mode = mode;
    }

    public PlayMode getMode() {
        return mode;
    }

    public void setReleaseSoundWhenDetachWindow(boolean release) {
        pianoKeyBoard.setReleaseSoundWhenDetachWindow(release);
    }

    public void setPianoMoveListener(ProgressListener listener) {
        pianoMoveListener = listener;
    }

    /** The listener hears of the keyboard at once: it is part of this player from the start. */
    public void setAddPianoListener(KeyBoardListener listener) {
        if (listener != null) {
            listener.onKeyBoard(pianoKeyBoard);
        }
    }

    public long getNoteFallDuration() {
        return noteFallDuration;
    }

    public PianoKeyBoard getPianoKeyBoard() {
        return pianoKeyBoard;
    }

    /** The practice score out of 100: the mean of the notes' scores. */
    public int getScore() {
        // With no notes this gives 0 instead of dividing by zero. For example, a score of 7.5 over
        // 10 notes gives 75.
        return noteCount == 0 ? 0 : Math.round(100 * score / noteCount);
    }

    /** A note starts to fall; the first note of a run starts a new score. */
    public void noteOn(int note, long tick, boolean first) {
        // Calls from off the main thread are posted, so the list and the animators only ever
        // change on the main thread.
        runOnMain(() -> {
            if (first) {
                score = 0;
                noteCount = 0;
            }
            noteCount++;
            if (pianoKeyBoard.ensureKeyVisible(note) && pianoMoveListener != null) {
                pianoMoveListener.onProgress(pianoKeyBoard.getRatio());
            }
            FallingNote fallingNote = new FallingNote(this, note, SystemClock.uptimeMillis());
            noteFallList.add(fallingNote);
            // This is the divider's bottom, which onLayout places at the keyboard's top. Before
            // the first layout it is 0.
            float fallBottom = dividerView.getTop() + dividerView.getHeight();
            ValueAnimator animator = ValueAnimator.ofFloat(-noteHeight, fallBottom);
            animator.setDuration(noteFallDuration);
            // Linear timing keeps the speed constant. For example, with fallBottom at 1000 px and
            // a 48 px note, the note covers 1048 px in 2000 ms, which is 0.524 px per ms
            // throughout.
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new FallingNoteAnimatorUpdater(fallingNote, noteHeight));
            animator.addListener(new FallingNoteAnimatorListener(fallingNote));
            fallingNote.animator = animator;
            animator.start();
        });
    }

    /** The key of the latest note of this key that is still held comes up after as long as it was held. */
    public void noteOff(int note, long tick) {
        runOnMain(() -> {
            // The search runs newest first, so when two notes on one key are held, the later one
            // is closed.
            for (int i = noteFallList.size() - 1; i >= 0; i--) {
                FallingNote fallingNote = noteFallList.get(i);
                if (fallingNote.keyCode == note && fallingNote.endTime == 0) {
                    fallingNote.endTime = SystemClock.uptimeMillis();
                    return;
                }
            }
        });
    }

    /** In PRACTICE mode a press stops the lowest uncounted falling note of its key, which then scores. */
    @Override
    public void onKeyDown(int keyCode) {
        if (mode != PlayMode.PRACTICE) {
            return;
        }
        // This iterates a copy because cancel() calls the animator's listeners at once, and they
        // may change the list.
        for (FallingNote fallingNote : new ArrayList<>(noteFallList)) {
            if (fallingNote.keyCode == keyCode && !fallingNote.counted) {
                // The flag is set before cancel() so that those listeners already see the note as
                // counted.
                fallingNote.counted = true;
                fallingNote.animator.cancel();
                return;
            }
        }
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The keyboard takes a third of the height; for example, a 1200 px view gives it 400 px.
        int keyBoardHeight = height / 3;
        pianoKeyBoard.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(keyBoardHeight, MeasureSpec.EXACTLY));
        dividerView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(4), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int keyBoardTop = height - pianoKeyBoard.getMeasuredHeight();
        pianoKeyBoard.layout(0, keyBoardTop, r - l, height);
        dividerView.layout(0, keyBoardTop - dividerView.getMeasuredHeight(), r - l, keyBoardTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (FallingNote fallingNote : noteFallList) {
            // The key's rect is read on every frame, so a note stays over its key even if that
            // rect changes.
            RectF key = pianoKeyBoard.getKeyRect(fallingNote.keyCode);
            fallingNote.rect.left = key.left;
            fallingNote.rect.right = key.right;
            canvas.drawRect(fallingNote.rect, notePaint);
        }
    }
}
