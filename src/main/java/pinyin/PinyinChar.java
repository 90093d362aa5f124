package pinyin;

/**
 * One character with its pinyin syllable, as the typing screens show them.
 */
public class PinyinChar {
    public String pinyin;
    public String text;

    /**
     * The order is pinyin first, then the character text; swapping the arguments swaps what the
     * screens show.
     */
    public PinyinChar(String pinyin, String text) {
        this.pinyin = pinyin;
        this.text = text;
    }
}
