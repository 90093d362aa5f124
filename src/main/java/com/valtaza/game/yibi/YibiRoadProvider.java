/*
 * Holds the puzzle definitions as strings grouped into level lists. On the first request it parses
 * them into YibiRoad objects; after that every caller gets the same lists. getIndexOf finds where
 * one of those lists sits.
 */
package com.valtaza.game.yibi;

import java.util.ArrayList;
import java.util.List;

/**
 * The puzzles, in lists of levels (one page of the level picker each), easiest first.
 */
public class YibiRoadProvider {
    /**
     * Each inner array is one list of levels. Each string gives columns x rows, then the solution
     * path as row-major positions; in a 3x3 grid, position 5 is column 2 of row 1.
     */
    private static final String[][] VALUES = {{
            "3x3:5,4,1,0,3,6,7,8", "3x3:7,8,5,4,3,0,1,2", "3x3:8,5,2,1,4,3,0",
            "4x4:13,12,8,9,5,6,7,3,2,1,0,4", "4x4:3,7,6,5,1,0,4,8,12,13,14,15,11,10,9",
            "4x4:4,0,1,5,9,13,14,15,11,10,6,7,3,2", "4x4:12,13,9,5,6,7,3,2,1,0,4,8",
            "4x5:6,10,9,13,14,18,19,15,11,7,3,2,1,5,4,0", "4x5:12,16,17,18,14,15,11,10,6,7,3,2,1,5,9,13",
            "4x5:2,1,0,4,8,9,5,6,10,11,15,19,18,17,13,12,16"}, {
            "5x5:5,0,1,2,7,8,3,4,9,14,13,12,11,16,17,18,23,24,19",
            "5x5:4,9,8,13,12,7,2,1,0,5,6,11,10,15,20,21,22,17,18,19,24,23",
            "5x5:12,17,18,19,14,9,8,7,2,1,0,5,6,11,10,15,16,21,22,23,24",
            "5x5:20,21,16,15,10,11,6,5,0,1,2,7,12,13,14,9,8,3,4",
            "5x6:10,5,6,1,2,3,4,9,8,13,12,11,16,21,20,25,26,27,22,23,24,19,14",
            "5x6:15,10,11,6,5,0,1,2,7,8,3,4,9,14,19,24,29,28,23,18,17,22,21,20,25,26,27",
            "5x6:20,25,26,27,28,23,22,17,18,19,14,9,4,3,8,13,12,11,16,15,10,5,0,1,6,7,2",
            "6x6:24,18,19,13,12,6,0,1,2,3,4,10,11,17,16,22,23,29,35,34,28,27,21,20,14,8,7",
            "6x6:10,9,8,14,15,16,22,23,29,35,34,33,32,31,30,24,25,19,18,12,6,7,1,2,3,4,5,11,17",
            "6x6:21,20,14,15,9,8,7,6,12,13,19,25,31,32,26,27,28,29,23,17,11,5,4,3,2,1,0"}};

    /**
     * Built on the first call to getRoadValuesList and reused after that.
     */
    private static List<List<YibiRoad>> sRoadValuesList;

    /**
     * Synchronized so that two first calls on different threads do not both build the lists.
     */
    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (sRoadValuesList == null) {
            sRoadValuesList = new ArrayList<>();
            for (String[] values : VALUES) {
                List<YibiRoad> roads = new ArrayList<>();
                for (String value : values) {
                    roads.add(new YibiRoad(value));
                }
                sRoadValuesList.add(roads);
            }
        }
        return sRoadValuesList;
    }

    /** The index of a list of getRoadValuesList(), or -1. */
    public static int getIndexOf(List<YibiRoad> roadList) {
        // List equality compares the YibiRoad elements, which use identity equality. A match is
        // therefore found for the lists handed out here, not for freshly parsed copies.
        return getRoadValuesList().indexOf(roadList);
    }
}
