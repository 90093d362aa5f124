package pins;

/**
 * A pin: while waiting or flying, position is the y of its head; once in the disc, angle is where
 * it sits on the disc (degrees, turning with it).
 */
public class Pin {
    public float position;
    public float angle;
    /**
     * The end listeners set this back to null when a move ends.
     */
    public PinAnimation animation;

    public Pin(float position) {
        this.position = position;
    }
}
