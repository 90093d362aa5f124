/*
 * Moves a falling note's rectangle to each animated top value and asks the owning player to
 * redraw, so the animator drives the note's position frame by frame.
 */
package com.valtaza.piano.lib.widget;

import android.animation.ValueAnimator;
import android.graphics.RectF;

public class FallingNoteAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final float noteHeight;
    public final PianoSongPlayer.FallingNote fallingNote;

    public FallingNoteAnimatorUpdater(PianoSongPlayer.FallingNote fallingNote, float noteHeight) {
        this.fallingNote = fallingNote;
        this.noteHeight = noteHeight;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float top = (float) animation.getAnimatedValue();
        RectF rectF = fallingNote.rect;
        rectF.top = top;
        // Bottom follows top so the note keeps a fixed height of noteHeight while it falls.
        rectF.bottom = top + noteHeight;
        fallingNote.player.invalidate();
    }
}
