/*
 * Copies each animation frame's value into the pin's position and redraws the view.
 */
package pins;

import android.animation.ValueAnimator;

import com.valtaza.game.jfcz.JfczView;

/**
 * Moves a waiting pin up to its next slot.
 */
public class PinShiftUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final JfczView view;
    private final Pin pin;

    public PinShiftUpdateListener(JfczView view, Pin pin) {
        this.view = view;
        this.pin = pin;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float animator. playTime is copied only while the pin still has an
        // animation record.
        pin.position = (float) animation.getAnimatedValue();
        if (pin.animation != null) {
            pin.animation.playTime = animation.getCurrentPlayTime();
        }
        view.invalidate();
    }
}
