package com.valtaza.game.shudu;

/**
 * Sudoku difficulties in the order of the level screen's buttons; each leaves more cells blank.
 */
public enum ShuDuLevel {
    EASY(30),
    MEDIUM(40),
    HARD(48),
    /**
     * 55 blanks leave 26 of the 81 cells filled.
     */
    EXPERT(55);

    /** How many of the 81 cells the generator empties. */
    public final int blanks;

    ShuDuLevel(int blanks) {
        this.blanks = blanks;
    }
}
