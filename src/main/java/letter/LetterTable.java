package letter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The 26 letters of the English alphabet, lower case, in order. */
public class LetterTable {

    /**
     * The list is unmodifiable, so adding or removing throws UnsupportedOperationException. Index
     * 0 is "a" and index 25 is "z".
     */
    public static final List<String> LETTERS = Collections.unmodifiableList(Arrays.asList(
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"));
}
