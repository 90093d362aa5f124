// Stand-in for the maker's framework (stark.common): a shuffled copy of a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomUtil {
    private RandomUtil() {
    }

    public static <T> List<T> randomSortList(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }
}
