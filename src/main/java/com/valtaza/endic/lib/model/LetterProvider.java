/*
 * Wraps each LETTERS entry, in order, in a new Letter on every call, so instances from two calls
 * are never the same object.
 */
package com.valtaza.endic.lib.model;

import com.valtaza.endic.lib.model.bean.Letter;

import java.util.ArrayList;
import java.util.List;

import letter.LetterTable;

/** The letters table. */
public class LetterProvider {

    public static List<Letter> getLetters() {
        List<Letter> letters = new ArrayList<>();
        for (String s : LetterTable.LETTERS) {
            letters.add(new Letter(s));
        }
        return letters;
    }
}
