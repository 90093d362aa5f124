/*
 * Walks the cache's entries and yields a snapshot for each entry that is readable and can produce
 * one. hasNext looks ahead and stores the found snapshot in nextSnapshot, next hands it out and
 * remembers it in removeSnapshot, and remove deletes that snapshot's key from the cache.
 */
package app.cache;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SnapshotIterator implements Iterator {
    public final Iterator<DiskCache.CacheEntry> entries;
    public DiskCache.CacheSnapshot nextSnapshot;
    public DiskCache.CacheSnapshot removeSnapshot;
    public final DiskCache cache;

    public SnapshotIterator(DiskCache cache) {
        this.cache = cache;
        // Copied at construction, so entries added later are not visited and removals from the
        // cache's map do not disturb this iteration.
        this.entries = new ArrayList<>(cache.entries.values()).iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // A snapshot fetched by an earlier hasNext is reused, so repeated calls don't skip
        // entries.
        if (this.nextSnapshot != null) {
            return true;
        }
        synchronized (this.cache) {
            if (this.cache.closed) {
                return false;
            }
            while (this.entries.hasNext()) {
                DiskCache.CacheEntry next = this.entries.next();
                if (next != null && next.readable) {
                    DiskCache.CacheSnapshot snapshot = next.snapshot();
                    if (snapshot != null) {
                        this.nextSnapshot = snapshot;
                        return true;
                    }
                }
            }
            return false;
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        if (hasNext()) {
            DiskCache.CacheSnapshot snapshot = this.nextSnapshot;
            this.removeSnapshot = snapshot;
            this.nextSnapshot = null;
            if (snapshot != null) {
                return snapshot;
            }
            throw null;
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public void remove() {
        DiskCache.CacheSnapshot snapshot = this.removeSnapshot;
        if (snapshot != null) {
            try {
                this.cache.remove(snapshot.key);
            } catch (IOException ignored) {
            } finally {
                // Cleared even if removal fails, so a second remove without a new next throws.
                this.removeSnapshot = null;
            }
        } else {
            throw new IllegalStateException("remove() before next()".toString());
        }
    }
}
