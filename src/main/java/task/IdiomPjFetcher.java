package task;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.concurrent.Callable;

/**
 * The crossword level with the given id, or null when there is none. Run off the main thread (RxUtil.get).
 */
public class IdiomPjFetcher implements Callable<IdiomPj> {
    private final int id;

    public IdiomPjFetcher(int id) {
        this.id = id;
    }

    @Override
    public IdiomPj call() {
        // A blocking database read; null comes back when no level has this id.
        return IdiomDbHelper.getPj(id);
    }
}
