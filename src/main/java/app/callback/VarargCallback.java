/*
 * Single-method callback that takes any number of untyped arguments and returns R.
 */
package app.callback;

public interface VarargCallback<R> {
    R call(Object... args);
}
