/*
 * Handles the two buttons of the learn-word result dialog: index 0 closes the dialog and finishes
 * the activity, and any other index closes it and calls onTryAgain.
 */
package app.listener;

import android.view.View;

import flc.ast.activity.LearnWordActivity;
import flc.ast.dialog.LearnWordRetDialog;

public final class LearnWordRetClickListener implements View.OnClickListener {

    public final int index;

    public final LearnWordActivity activity;

    public final LearnWordRetDialog dialog;

    public LearnWordRetClickListener(LearnWordActivity activity, LearnWordRetDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss the dialog first, then act on the activity.
        switch (this.index) {
            case 0 -> {
                dialog.dismiss();
                activity.finish();
            }
            default -> {
                dialog.dismiss();
                // onTryAgain runs only after dismiss has been called, so the dialog is already
                // closing when the new attempt begins.
                activity.onTryAgain();
            }
        }
    }
}
