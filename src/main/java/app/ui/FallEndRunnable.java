/*
 * Runs one deferred action chosen by the constructor: highlighting a puzzle's solution path on a
 * grid view, firing key-up for a note's key code on a keyboard, calling a delayed handler on one
 * of two activities, or disposing a main-thread disposable.
 */
package app.ui;

import android.view.View;

import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.piano.lib.widget.FallingNoteAnimatorListener;

import flc.ast.activity.IdiomPjActivity;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import syxx.qoso.saxg.R;

/**
 * Dispatches on a type code set by the constructor; each code maps to one constructor.
 */
public final class FallEndRunnable implements Runnable {
    /**
     * Each code is set by exactly one constructor, and run casts target according to it.
     */
    public final int type;
    public final Object target;

    @Override
    public final void run() {
        switch (type) {
            case 3: {
                YibiGridView that = (YibiGridView) target;
                if (that.puzzle != null) {
                    // The listener, if set, is told help is shown before any cell changes.
                    YibiGridView.Listener yibiWordLinstener = that.listener;
                    if (yibiWordLinstener != null) {
                        yibiWordLinstener.onHelp(true);
                    }
                    // highlight the connections between consecutive cells of the solution path
                    int position = (Integer) that.puzzle.getRoadList().get(0);
                    for (int num = 1; num < that.puzzle.getRoadList().size(); num++) {
                        int nextPos = (Integer) that.puzzle.getRoadList().get(num);
                        // A missing child view skips this step without advancing position.
                        View view = that.getChildAt(nextPos);
                        if (view != null) {
                            // Accepts only grid neighbours: with 4 columns, 3 to 4 is not a right
                            // step because 4 % 4 is 0, a new row, and likewise 4 to 3 is not a
                            // left step; plus or minus numColumns are the cells below and above.
                            if ((position + 1 == nextPos && nextPos % that.getNumColumns() != 0) ||
                                    that.getNumColumns() + position == nextPos ||
                                    position - that.getNumColumns() == nextPos ||
                                    (position - 1 == nextPos && position % that.getNumColumns() != 0)) {
                                if (position < that.getChildCount() && position >= 0) {
                                    View childAt = that.getChildAt(position);
                                    View currentBase = view.findViewById(R.id.baseyibi);
                                    // Each direction colours the facing edges of both cells, such
                                    // as the right edge of the current cell and the left edge of
                                    // the next, and marks the next cell's base as selected.
                                    if (position + 1 == nextPos && nextPos % that.getNumColumns() != 0) {
                                        childAt.findViewById(R.id.rightyibi).setBackgroundResource(R.color.yb_color_help);
                                        view.findViewById(R.id.leftyibi).setBackgroundResource(R.color.yb_color_help);
                                        currentBase.setBackgroundResource(R.drawable.yb_cell_help_selected);
                                    } else if (that.getNumColumns() + position == nextPos) {
                                        childAt.findViewById(R.id.bottomyibi).setBackgroundResource(R.color.yb_color_help);
                                        view.findViewById(R.id.topyibi).setBackgroundResource(R.color.yb_color_help);
                                        currentBase.setBackgroundResource(R.drawable.yb_cell_help_selected);
                                    } else if (position - that.getNumColumns() == nextPos) {
                                        view.findViewById(R.id.bottomyibi).setBackgroundResource(R.color.yb_color_help);
                                        childAt.findViewById(R.id.topyibi).setBackgroundResource(R.color.yb_color_help);
                                        currentBase.setBackgroundResource(R.drawable.yb_cell_help_selected);
                                    } else if (position - 1 == nextPos && position % that.getNumColumns() != 0) {
                                        view.findViewById(R.id.rightyibi).setBackgroundResource(R.color.yb_color_help);
                                        childAt.findViewById(R.id.leftyibi).setBackgroundResource(R.color.yb_color_help);
                                        currentBase.setBackgroundResource(R.drawable.yb_cell_help_selected);
                                    }
                                    // Advanced only after a connected step, so a non-adjacent
                                    // entry is skipped and the following one is checked against
                                    // the last connected cell.
                                    position = nextPos;
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 7: {
                FallingNoteAnimatorListener that = (FallingNoteAnimatorListener) target;

                // Raises the key for this note's keyCode on the keyboard of the note's player.
                that.fallingNote.player.pianoKeyBoard.fireKeyUp(that.fallingNote.keyCode);
                return;
            }
            case 8: {
                IdiomPjActivity.runDelayedTask((IdiomPjActivity) target);
                return;
            }
            case 9: {
                flc.ast.activity.PianoSongTrainActivity.onNoteEventFinished((flc.ast.activity.PianoSongTrainActivity) target);
                return;
            }
            // Only code 10, from the MainThreadDisposable constructor, reaches here.
            default: {
                ((MainThreadDisposable) target).dispose();
                return;
            }
        }
    }

    /**
     * Codes 3, 7, 8, 9 and 10 have to stay in step with the cases in run; 10 relies on the default
     * branch.
     */
    public FallEndRunnable(YibiGridView target) {this.type = 3; this.target = target; }
    public FallEndRunnable(FallingNoteAnimatorListener target) {this.type = 7; this.target = target; }
    public FallEndRunnable(IdiomPjActivity target) {this.type = 8; this.target = target; }
    public FallEndRunnable(flc.ast.activity.PianoSongTrainActivity target) {this.type = 9; this.target = target; }
    public FallEndRunnable(MainThreadDisposable target) {this.type = 10; this.target = target; }
}
