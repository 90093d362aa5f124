package app.callback;

import functions.Listener;

public interface TypedCallback<T, V> extends ValueSource<V>, Listener<T, V> {

    Callback<T, V> getCallback();

    /**
     * Extends raw VarargCallback, so call returns Object, not V.
     */
    interface Callback<T, V> extends VarargCallback, Listener<T, V> {}
}
