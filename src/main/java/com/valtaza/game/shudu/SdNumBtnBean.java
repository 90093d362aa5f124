package com.valtaza.game.shudu;

/**
 * One key of the sudoku keypad: a digit, or one of the clear, complete and next actions.
 */
public class SdNumBtnBean {
    public enum Type {NUM, CLEAR, COMPLETE, NEXT}

    public Type type;
    /**
     * The key's label: the digit for NUM keys, a word otherwise.
     */
    public String name;

    public SdNumBtnBean(Type type, String name) {
        this.type = type;
        this.name = name;
    }
}
