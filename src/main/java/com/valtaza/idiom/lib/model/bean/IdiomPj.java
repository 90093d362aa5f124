package com.valtaza.idiom.lib.model.bean;

import java.util.List;

/**
 * One crossword level: its id (from 1), its idioms and the cells they take on the 10x10 board.
 */
public class IdiomPj {
    private final int id;
    private final List<String> idiomList;
    private final List<IdiomPjCell> pjCells;

    /**
     * The lists are kept, not copied, and IdiomPjCharAdapter changes the cells' fill state in
     * place.
     */
    public IdiomPj(int id, List<String> idiomList, List<IdiomPjCell> pjCells) {
        this.id = id;
        this.idiomList = idiomList;
        this.pjCells = pjCells;
    }

    public int getId() {
        return id;
    }

    public List<String> getIdiomList() {
        return idiomList;
    }

    public List<IdiomPjCell> getPjCells() {
        return pjCells;
    }
}
