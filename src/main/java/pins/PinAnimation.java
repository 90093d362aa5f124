package pins;

import android.animation.ValueAnimator;

/**
 * The animation a pin is moving by, with the slot it goes to and how far it has played.
 */
public class PinAnimation {
    public final int index;
    public final ValueAnimator animator;
    /**
     * The update listeners set this on each frame from getCurrentPlayTime, in milliseconds.
     */
    public long playTime;

    public PinAnimation(int index, ValueAnimator animator) {
        this.index = index;
        this.animator = animator;
    }
}
