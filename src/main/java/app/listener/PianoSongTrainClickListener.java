/*
 * Sends a click to one of five static handlers on PianoSongTrainActivity, chosen by the index
 * given at construction.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.PianoSongTrainActivity;

public final class PianoSongTrainClickListener implements View.OnClickListener {

    public final int index;

    public final PianoSongTrainActivity activity;

    public PianoSongTrainClickListener(PianoSongTrainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 each pick their own handler, and 4 or any other value, negatives
        // included, falls through to the fifth.
        switch (this.index) {
            case 0 -> PianoSongTrainActivity.handleFirstClick(activity, view);
            case 1 -> PianoSongTrainActivity.handleSecondClick(activity, view);
            case 2 -> PianoSongTrainActivity.handleThirdClick(activity, view);
            case 3 -> PianoSongTrainActivity.handleFourthClick(activity, view);
            default -> PianoSongTrainActivity.handleFifthClick(activity, view);
        }
    }
}
