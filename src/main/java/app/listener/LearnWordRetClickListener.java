package app.listener;

import android.view.View;

import flc.ast.activity.LearnWordActivity;
import flc.ast.dialog.LearnWordRetDialog;

public final class LearnWordRetClickListener implements View.OnClickListener {

    public final int index;

    public final LearnWordActivity.LearnCallback.ShowRetRunnable task;

    public final LearnWordRetDialog dialog;

    public LearnWordRetClickListener(LearnWordActivity.LearnCallback.ShowRetRunnable task, LearnWordRetDialog dialog, int index) {
        this.index = index;
        this.task = task;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss the dialog first, then reach the activity through the runnable's
        // enclosing references.
        switch (this.index) {
            case 0 -> {
                dialog.dismiss();
                // Index 0 closes the activity after the result dialog.
                task.this$1.this$0.finish();
            }
            default -> {
                dialog.dismiss();
                // Any other index restarts the exercise instead of finishing.
                task.this$1.this$0.onTryAgain();
            }
        }
    }
}
