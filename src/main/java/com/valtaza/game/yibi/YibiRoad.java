package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.List;

/**
 * One puzzle: a grid of columns x rows cells (row-major positions) whose open cells are those of the
 * road, the solution path in drawing order; the other cells are blocked.
 */
public class YibiRoad {
    private final int columns;
    private final int rows;
    private final List<Integer> roadList;

    /** Parses "CxR:p0,p1,...". */
    public YibiRoad(String value) {
        // For example, "3x3:5,4,1,0,3,6,7,8" has 3 columns and 3 rows, starts at cell 5, and
        // blocks cell 2.
        String[] parts = value.split(":");
        String[] size = parts[0].split("x");
        columns = Integer.parseInt(size[0]);
        rows = Integer.parseInt(size[1]);
        roadList = new ArrayList<>();
        for (String pos : parts[1].split(",")) {
            roadList.add(Integer.parseInt(pos));
        }
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public List<Integer> getRoadList() {
        return roadList;
    }

    public boolean isOpen(int pos) {
        return roadList.contains(pos);
    }

    public int getStart() {
        // The road is never empty, because an empty list fails to parse in the constructor.
        return roadList.get(0);
    }
}
