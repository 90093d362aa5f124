/*
 * Holds one letter cell's data: the letter shown, a pinyin string and a selected flag that
 * LetterAdapter reads to pick the cell's colors.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyLetterBean {
    @Keep
    private String letter; // 字母
    public String pinyin;
    public boolean selected; // 是否选中

    public MyLetterBean(String letter, String word, boolean selected) {
        this.letter = letter;
        this.pinyin = word;
        this.selected = selected;
    }

    public String getLetter() {
        return letter;
    }
}
