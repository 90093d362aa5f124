/*
 * When a falling note's animation ends, either replays the note on the keyboard or scores where it
 * landed, then removes it from the player's fall list and redraws. In APPRECIATE mode the key is
 * pressed and a FallEndRunnable is posted. Otherwise the note's final top is compared with the
 * divider's centre to add a score of at most 1.
 */
package com.valtaza.piano.lib.widget;

import android.animation.Animator;

import app.ui.FallEndRunnable;

public class FallingNoteAnimatorListener implements Animator.AnimatorListener {
    public final PianoSongPlayer.FallingNote fallingNote;

    public FallingNoteAnimatorListener(PianoSongPlayer.FallingNote fallingNote) {
        this.fallingNote = fallingNote;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fallingNote.player.mode == PianoSongPlayer.PlayMode.APPRECIATE) {
            // 模拟键盘按下
            fallingNote.player.pianoKeyBoard.fireKeyDown(fallingNote.keyCode);

            // The runnable is posted to run once the note's length, endTime - startTime, has
            // passed after the key went down.
            fallingNote.player.postDelayed(new FallEndRunnable(this), fallingNote.endTime - fallingNote.startTime);
        } else {
            PianoSongPlayer.FallingNote note = this.fallingNote;
            // 根据落点位置计分
            if (note.counted && fallingNote.player.noteFallList.contains(fallingNote)) {
                float top = fallingNote.rect.top;
                // This is the top at which the note would be centred on the divider: the divider's
                // top plus half its height, minus half the note height.
                final float targetRectTop = fallingNote.player.dividerView.getTop()
                        + fallingNote.player.dividerView.getHeight() / 2
                        - fallingNote.rect.height() / 2;
                float newScore;
                // Example: with targetRectTop 400, a top of 300 gives 0.5 + 0.5 * 0.75 = 0.875,
                // and a top of 500 gives 0.5 + 0.5 * (1 - 0.25) = 0.875 as well. The score drops
                // off equally on either side and peaks at 1 when top equals the target.
                if (top <= targetRectTop) {
                    newScore = 0.5f + 0.5f * (top / targetRectTop);
                } else {
                    newScore = 0.5f + 0.5f * (1 - (top - targetRectTop) / targetRectTop);
                }
                if (newScore > 1) {
                    newScore = 1;
                }
                fallingNote.player.score += newScore;
            }
        }

        // 动画结束后从列表中删除FallNote
        fallingNote.player.noteFallList.remove(fallingNote);
        fallingNote.player.invalidate();
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
