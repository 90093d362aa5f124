/*
 * Combines a Kotlin T-to-V function with ValueSource and a nested vararg Callback.
 */
package app.callback;

import kotlin.jvm.functions.Function1;

public interface TypedCallback<T, V> extends ValueSource<V>, Function1<T, V> {

    Callback<T, V> getCallback();

    interface Callback<T, V> extends VarargCallback, Function1<T, V> {}
}
