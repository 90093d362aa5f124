package pins;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valtaza.game.jfcz.JfczView;

/**
 * When a waiting pin has reached its slot, it no longer moves.
 */
public class PinShiftEndListener extends AnimatorListenerAdapter {
    private final JfczView view;
    private final Pin pin;

    public PinShiftEndListener(JfczView view, Pin pin) {
        this.view = view;
        this.pin = pin;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the animation marks the pin as still, and invalidate redraws it at its final
        // slot.
        pin.animation = null;
        view.invalidate();
    }
}
