/*
 * Reads from an upstream source while copying every byte it returns into a cache sink, so a body
 * is stored as it is consumed. A read failure aborts the cache editor, end of stream closes the
 * cache sink, and an early close tries to drain the rest first. The aborted flag makes whichever
 * of these happens first the only one.
 */
package app.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

import okhttp3.internal.Util;

public final class CacheSource implements Source {
    /**
     * Set once the entry is finished either way, so later reads, end of stream or close never
     * abort or close a second time.
     */
    public boolean aborted;
    public final Editor editor;
    public final BufferedSource source;
    public final BufferedSink sink;

    public CacheSource(BufferedSource source, Editor editor, BufferedSink sink) {
        this.source = source;
        this.editor = editor;
        this.sink = sink;
    }

    @Override // okio.Source
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.aborted) {
                this.aborted = true;
                this.editor.abort();
            }
            throw e;
        }
        if (bytesRead == -1) {
            if (!this.aborted) {
                this.aborted = true;
                this.sink.close();
            }
            return -1;
        }
        // The new bytes sit at the end of the caller's buffer: with 10 bytes already there and 4
        // read, size is 14 and the copy starts at offset 10.
        sink.copyTo(this.sink.getBuffer(), sink.size() - bytesRead, bytesRead);
        this.sink.emitCompleteSegments();
        return bytesRead;
    }

    @Override // okio.Source
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override // okio.Source, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // give up on the cache entry if the rest of the source can't be drained in time
        if (!this.aborted && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            // Draining goes through this source's own read, so drained bytes are still cached;
            // only a drain that does not finish lands here.
            this.aborted = true;
            this.editor.abort();
        }
        this.source.close();
    }
}
