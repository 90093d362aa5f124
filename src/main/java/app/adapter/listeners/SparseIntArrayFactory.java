/*
 * Supplies a new empty SparseIntArray on each invocation as a Kotlin no-argument function; the
 * shared INSTANCE holds no state, so it can be reused.
 */
package app.adapter.listeners;

import android.util.SparseIntArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SparseIntArrayFactory extends Lambda implements Function0 {
    public static final SparseIntArrayFactory INSTANCE = new SparseIntArrayFactory();

    public SparseIntArrayFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new SparseIntArray();
    }
}
