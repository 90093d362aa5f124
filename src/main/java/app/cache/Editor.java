/*
 * Lets a cache writer obtain the sink for an entry's body or abandon the entry.
 */
package app.cache;

import okio.Sink;

public interface Editor {
    void abort();

    Sink body();
}
