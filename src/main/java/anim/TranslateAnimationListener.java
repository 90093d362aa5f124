package anim;

import android.view.View;
import android.view.animation.Animation;

import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

/**
 * End of one cell's move on the elimination board. When the last moving cell arrives, every cell
 * forgets its old place and the board lays the cells out at their new places.
 */
public class TranslateAnimationListener implements Animation.AnimationListener {
    private final IdiomXxView view;

    public TranslateAnimationListener(IdiomXxView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Every moving cell lands here once, and only the last arrival resets the board, when the
        // count drops to zero or less. With three moves, the third end triggers the layout.
        view.movingCount--;
        if (view.movingCount > 0) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            // Every child's tag must be its IdiomXxCharCell.
            IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
            cell.preX = -1;
            cell.preY = -1;
            child.clearAnimation();
        }
        view.requestLayout();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
