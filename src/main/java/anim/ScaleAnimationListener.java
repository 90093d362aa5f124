package anim;

import android.view.animation.Animation;

import com.valtaza.idiom.lib.xx.view.IdiomXxView;

/**
 * End of the shrink of a found idiom's cells on the elimination board: the cells leave the board.
 */
public class ScaleAnimationListener implements Animation.AnimationListener {
    private final IdiomXxView view;

    public ScaleAnimationListener(IdiomXxView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Runs only after the shrink ends, so the selected cells stay visible while they scale down;
     * start and repeat need nothing.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        IdiomXxView.removeSelectedViews(view);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
