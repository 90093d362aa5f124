/*
 * Routes a click to the first or second static handler on TypingChallengeActivity2, selected by
 * the index fixed at construction.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.TypingChallengeActivity2;

public final class TypingChallengeClickListener implements View.OnClickListener {

    public final int index;

    public final TypingChallengeActivity2 activity;

    public TypingChallengeClickListener(TypingChallengeActivity2 activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 selects the first handler; any other value, including negatives, selects
        // the second.
        switch (this.index) {
            case 0 -> TypingChallengeActivity2.handleFirstClick(activity, view);
            default -> TypingChallengeActivity2.handleSecondClick(activity, view);
        }
    }
}
