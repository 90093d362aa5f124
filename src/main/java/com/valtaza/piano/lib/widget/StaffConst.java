package com.valtaza.piano.lib.widget;

/**
 * The staff's 21 rows, bottom up, are 21 white keys: F3..E6 for the treble (high) range, whose lines
 * are E4 G4 B4 D5 F5, and F1..E4 for the bass (low) range, whose lines are G2 B2 D3 F3 A3.
 */
public class StaffConst {
    /**
     * Both ranges start on F, so the i-th white key above either first code takes letter i.
     */
    public static final String[] rightLetterArray = {"F", "G", "A", "B", "C", "D", "E", "F", "G", "A", "B", "C", "D",
            "E", "F", "G", "A", "B", "C", "D", "E"};
    private static final int HIGH_FIRST_CODE = 53; // F3
    private static final int LOW_FIRST_CODE = 29; // F1

    public static int indexInHighRange(int keyCode) {
        return indexFrom(HIGH_FIRST_CODE, keyCode);
    }

    public static int indexInLowRange(int keyCode) {
        return indexFrom(LOW_FIRST_CODE, keyCode);
    }

    /** The row of a white key counted from the first code, or -1 when it is a black key or out of range. */
    private static int indexFrom(int firstCode, int keyCode) {
        if (keyCode < firstCode || PianoConst.isBlackKeyCode(keyCode)) {
            return -1;
        }
        int index = 0;
        for (int code = firstCode; code < keyCode; code++) {
            if (!PianoConst.isBlackKeyCode(code)) {
                index++;
            }
        }
        // For example, indexInHighRange(60) finds white keys 53, 55, 57 and 59 below it, giving 4,
        // which is "C". An index of 21 or more falls off the staff.
        return index < rightLetterArray.length ? index : -1;
    }
}
