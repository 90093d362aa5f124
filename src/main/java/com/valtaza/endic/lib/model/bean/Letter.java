package com.valtaza.endic.lib.model.bean;

/** One letter of the alphabet, in lower case. */
public class Letter {

    public final String letter;

    public Letter(String letter) {
        this.letter = letter;
    }

    /** Upper and lower case, e.g. "Aa". */
    public String getShowText() {
        // The upper case letter comes first, then the stored one: "b" gives "Bb".
        return letter.toUpperCase() + letter;
    }
}
