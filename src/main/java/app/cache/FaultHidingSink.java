/*
 * Forwards writes, flushes and closes to a delegate sink but never lets an IOException escape. The
 * first failure sets hasErrored and is passed to the listener. From then on flush and close do
 * nothing, and writes only consume the caller's bytes.
 */
package app.cache;

import kotlin.jvm.functions.Function1;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.Unit;

public class FaultHidingSink extends ForwardingSink {
    /**
     * Once true it stays true, and every method checks it first, so the listener is invoked at
     * most once per instance.
     */
    public boolean hasErrored;
    public final Function1<IOException, Unit> onError;

    public FaultHidingSink(Sink delegate, Function1<? super IOException, Unit> listener) {
        super(delegate);
        this.onError = (Function1<IOException, Unit>) listener;
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        if (this.hasErrored) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink, java.io.Flushable
    public void flush() {
        if (this.hasErrored) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override // okio.ForwardingSink, okio.Sink
    public void write(Buffer source, long byteCount) {
        if (this.hasErrored) {
            try {
                // Consuming the bytes leaves the caller's buffer as a successful write would, so
                // the caller can keep writing as if nothing failed.
                source.skip(byteCount);
            } catch (EOFException e) {
                // okio checks the count: the buffer held fewer bytes, and all of them are dropped.
            }
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }
}
