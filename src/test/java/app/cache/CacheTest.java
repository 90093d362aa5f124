/*
 * Unit tests for three cache helpers, each built by hand with no shared state. CacheSource copies
 * what it reads into a cache sink. FaultHidingSink passes a write failure to a callback and
 * swallows later writes. SnapshotIterator walks a DiskCache's entries as snapshots.
 */
package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import okio.Source;
import org.junit.Test;
import kotlin.Unit;

public class CacheTest {

    @Test
    public void cacheSourceCopiesWhatItReadsAndClosesTheSinkAtTheEnd() throws IOException {
        Buffer cached = new Buffer();
        // A one-element array lets the anonymous Editor set the flag. A complete read must leave
        // it false.
        boolean[] aborted = {false};
        Editor editor = new Editor() {
            @Override
            public void abort() {
                aborted[0] = true;
            }

            @Override
            public Sink body() {
                return cached;
            }
        };
        // The cache sink writes into cached, the same Buffer that body() returns, so reading the
        // source to its end should leave the full text there.
        CacheSource source = new CacheSource(Okio.buffer((Source) new Buffer().writeUtf8("hello cache")), editor, Okio.buffer((Sink) cached));

        String read = Okio.buffer(source).readUtf8();

        assertEquals("hello cache", read);
        assertEquals("hello cache", cached.readUtf8());
        assertFalse(aborted[0]);
    }

    @Test
    public void faultHidingSinkReportsTheFirstFaultOnceAndDropsLaterWrites() throws IOException {
        List<IOException> errors = new ArrayList<>();
        IOException fault = new IOException("disk full");
        // Every write throws the same IOException, so the callback can be checked by identity.
        Sink failing = new ForwardingSink(new Buffer()) {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                throw fault;
            }
        };
        FaultHidingSink sink = new FaultHidingSink(failing, e -> {
            errors.add(e);
            return Unit.INSTANCE;
        });

        Buffer first = new Buffer().writeUtf8("abc");
        sink.write(first, 3);
        Buffer second = new Buffer().writeUtf8("def");
        sink.write(second, 3);
        sink.flush();
        sink.close();

        assertEquals(1, errors.size());
        assertSame(fault, errors.get(0));
        // The second write still drains its buffer even though nothing reaches the failing sink.
        assertEquals(0, second.size());
    }

    @Test
    public void snapshotIteratorSkipsUnreadableEntriesAndRemovesFromTheCache() {
        DiskCache cache = new DiskCache();
        cache.entries.put("a", new DiskCache.CacheEntry("a", true));
        // The entry b, built with false, is skipped by the iterator, so remove() never reaches it.
        cache.entries.put("b", new DiskCache.CacheEntry("b", false));
        cache.entries.put("c", new DiskCache.CacheEntry("c", true));

        SnapshotIterator iterator = new SnapshotIterator(cache);
        List<String> keys = new ArrayList<>();
        while (iterator.hasNext()) {
            keys.add(((DiskCache.CacheSnapshot) iterator.next()).key);
            iterator.remove();
        }

        assertEquals(List.of("a", "c"), keys);
        assertEquals(List.of("b"), new ArrayList<>(cache.entries.keySet()));
        // Once the cache is closed, a new iterator yields nothing and b is still present.
        cache.closed = true;
        assertFalse(new SnapshotIterator(cache).hasNext());
        assertTrue(cache.entries.containsKey("b"));
    }
}
