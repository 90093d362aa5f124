package app.cache;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * The entries of a cache by key; SnapshotIterator walks the readable ones.
 */
public final class DiskCache {
    /**
     * Kept in insertion order, so a walk sees entries in the order their keys were first put.
     * Putting a key again keeps its place.
     */
    public final LinkedHashMap<String, CacheEntry> entries = new LinkedHashMap<>();
    public boolean closed;

    /**
     * Throws once closed, even for an absent key. Otherwise it returns true only if the key held a
     * non-null entry.
     */
    public synchronized boolean remove(String key) throws IOException {
        if (closed) {
            throw new IOException("cache is closed");
        }
        return entries.remove(key) != null;
    }

    public static final class CacheEntry {
        public final String key;
        public boolean readable;

        public CacheEntry(String key, boolean readable) {
            this.key = key;
            this.readable = readable;
        }

        /** A view of a readable entry; null while it is being written. */
        public CacheSnapshot snapshot() {
            return readable ? new CacheSnapshot(key) : null;
        }
    }

    public static final class CacheSnapshot {
        public final String key;

        public CacheSnapshot(String key) {
            this.key = key;
        }
    }
}
