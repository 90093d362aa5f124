// Stand-in for kotlin's Unit: the one value of a function that returns nothing.
package types;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }
}
