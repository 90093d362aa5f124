package com.valtaza.piano.lib.widget;

/**
 * Key codes are MIDI notes: the 88 keys run from A0 (21) to C8 (108).
 */
public class PianoConst {
    public static final int MIN_KEY_CODE = 21;
    public static final int MAX_KEY_CODE = 108;

    public static boolean isBlackKeyCode(int keyCode) {
        // Pitch class with C at 0: for example, 61 % 12 = 1, a black key. Negative codes give
        // false.
        switch (keyCode % 12) {
            case 1:
            case 3:
            case 6:
            case 8:
            case 10:
                return true;
            default:
                return false;
        }
    }
}
