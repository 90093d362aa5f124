/*
 * Forwards a click to the first or second static handler on LearnWordActivity, picked by the index
 * given at construction.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.LearnWordActivity;

public final class LearnWordClickListener implements View.OnClickListener {

    public final int index;

    public final LearnWordActivity activity;

    public LearnWordClickListener(LearnWordActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the first handler; any other index, negatives included, selects the
        // second.
        switch (this.index) {
            case 0 -> LearnWordActivity.handleFirstClick(activity, view);
            default -> LearnWordActivity.handleSecondClick(activity, view);
        }
    }
}
