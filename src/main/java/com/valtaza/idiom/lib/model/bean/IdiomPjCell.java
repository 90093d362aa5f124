package com.valtaza.idiom.lib.model.bean;

import android.text.TextUtils;

/**
 * A crossword cell, or a character of the pool. A board cell has its position, its character and
 * whether that character is shown from the start; a cell to fill holds the pool character put in it.
 * A pool character is selected while it sits on the board. The empty cell has no character.
 */
public class IdiomPjCell {
    /**
     * Column and row on the board; pool characters use (0, 0).
     */
    private int x;
    private int y;
    private String word;
    private boolean alwaysShow;
    /**
     * The pool cell put here, or null while this cell waits for one.
     */
    private IdiomPjCell selWordCell;
    /**
     * Set only on pool cells.
     */
    private boolean selected;

    public IdiomPjCell() {
    }

    public IdiomPjCell(int x, int y, String word, boolean alwaysShow) {
        this.x = x;
        this.y = y;
        this.word = word;
        this.alwaysShow = alwaysShow;
    }

    /**
     * Row-major: on the 10-wide board, x 3 and y 2 give 23.
     */
    public int getGridPos(int width) {
        return y * width + x;
    }

    public String getWord() {
        return word;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isEmptyCell() {
        return TextUtils.isEmpty(word);
    }

    /** What the cell shows: its own character if shown from the start, else the one put in it, else "". */
    public String getSelWord() {
        if (alwaysShow) {
            return word;
        }
        return selWordCell != null ? selWordCell.word : "";
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Only a cell that has a character, is hidden at the start and is still unfilled waits for a
     * fill.
     */
    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    public boolean isAnswerRight() {
        // Compares characters, not cells, so any pool copy of the right character counts as right.
        return alwaysShow || (selWordCell != null && TextUtils.equals(selWordCell.word, word));
    }
}
