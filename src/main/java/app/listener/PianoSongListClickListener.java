/*
 * Routes a click to the first or second static handler on PianoSongListActivity, chosen by the
 * index fixed at construction.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.PianoSongListActivity;

public final class PianoSongListClickListener implements View.OnClickListener {

    public final int index;

    public final PianoSongListActivity activity;

    public PianoSongListClickListener(PianoSongListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 picks the first handler; every other index goes to the second.
        switch (this.index) {
            case 0 -> PianoSongListActivity.handleFirstClick(activity, view);
            default -> PianoSongListActivity.handleSecondClick(activity, view);
        }
    }
}
