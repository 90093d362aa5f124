/*
 * Sends a click to one of two static handlers on DiffGameActivity, chosen by the index fixed at
 * construction, along with the activity, result dialog and clicked view.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.DiffGameActivity;
import flc.ast.dialog.GameRetDialog;

public final class DiffGameClickListener implements View.OnClickListener {

    public final int index;

    public final DiffGameActivity activity;

    public final GameRetDialog dialog;

    public DiffGameClickListener(DiffGameActivity activity, GameRetDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 reaches the first handler; every other value, negatives included, goes to
        // the second.
        switch (this.index) {
            case 0 -> DiffGameActivity.handleFirstClick(activity, dialog, view);
            default -> DiffGameActivity.handleSecondClick(activity, dialog, view);
        }
    }
}
