package idiompage;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One page of crossword levels, ordered by id; page is 0-based. Run off the main thread (RxUtil.get).
 */
public class IdiomPageRequest implements Callable<List<IdiomPj>> {
    private final int pageSize;
    private final int page;

    public IdiomPageRequest(int pageSize, int page) {
        this.pageSize = pageSize;
        this.page = page;
    }

    @Override
    public List<IdiomPj> call() {
        // With pageSize 20, page 2 holds the 41st to 60th levels by id. The database read blocks,
        // so this call runs off the main thread.
        return IdiomDbHelper.getPjPage(pageSize, page);
    }
}
