/*
 * Runs when a shot animation ends and passes the pin to the view's stick method.
 */
package pins;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.valtaza.game.jfcz.JfczView;

/**
 * When a shot pin reaches the disc, sticks it there.
 */
public class PinShootEndListener extends AnimatorListenerAdapter {
    private final JfczView view;
    private final Pin pin;
    private final PinAnimation animation;

    public PinShootEndListener(JfczView view, Pin pin, PinAnimation animation) {
        this.view = view;
        this.pin = pin;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The identity check leaves a newer animation on the pin in place. stick runs either way,
        // also after a cancel, since Animator calls onAnimationEnd then too.
        if (pin.animation == animation) {
            pin.animation = null;
        }
        view.stick(pin);
    }
}
