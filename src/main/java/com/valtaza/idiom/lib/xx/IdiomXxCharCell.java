package com.valtaza.idiom.lib.xx;

/**
 * A character on the elimination board: its cell (x, y), the cell it left in the last move (preX,
 * preY; -1 when it has not moved) and its number. Idiom k of a level is numbered 4k-3 to 4k along
 * its line.
 */
public class IdiomXxCharCell {
    public String word;
    public int x;
    public int y;
    /**
     * -1 until a move sets them; isCellPosChanged stays false until then.
     */
    public int preX = -1;
    public int preY = -1;
    public int number;

    public IdiomXxCharCell(String word, int x, int y, int number) {
        this.word = word;
        this.x = x;
        this.y = y;
        this.number = number;
    }

    public boolean isCellPosChanged() {
        // True only after a move that changed the cell; ending on the same cell counts as
        // unchanged.
        return preX != -1 && (preX != x || preY != y);
    }
}
