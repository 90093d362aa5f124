package app.callback;

/**
 * Something that stands for a value of type V.
 */
public interface ValueSource<V> {
}
