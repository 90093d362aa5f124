/*
 * Sends a click to one of six static handlers on PianoFreeTrainActivity according to the index
 * fixed at construction, passing the activity and the clicked view.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.PianoFreeTrainActivity;

public final class PianoFreeTrainClickListener implements View.OnClickListener {

    public final int index;

    public final PianoFreeTrainActivity activity;

    public PianoFreeTrainClickListener(PianoFreeTrainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 map one to one onto the first five handlers, and 5 or any other value,
        // negatives included, reaches the sixth.
        switch (this.index) {
            case 0 -> PianoFreeTrainActivity.handleFirstClick(activity, view);
            case 1 -> PianoFreeTrainActivity.handleSecondClick(activity, view);
            case 2 -> PianoFreeTrainActivity.handleThirdClick(activity, view);
            case 3 -> PianoFreeTrainActivity.handleFourthClick(activity, view);
            case 4 -> PianoFreeTrainActivity.handleFifthClick(activity, view);
            default -> PianoFreeTrainActivity.handleSixthClick(activity, view);
        }
    }
}
