/*
 * Holds one idiom and its explanation. Two idioms are equal when their words are, whatever the
 * explanations, and hashCode depends on the word alone to agree with that.
 */
package com.valtaza.idiom.lib.model.bean;

import java.util.Objects;

/**
 * One idiom of the idiom database: its four characters and its explanation.
 */
public class Idiom {
    private final String word;
    private final String explanation;

    public Idiom(String word, String explanation) {
        this.word = word;
        this.explanation = explanation;
    }

    public String getWord() {
        return word;
    }

    public String getExplanation() {
        return explanation;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals makes two null words count as equal.
        return o instanceof Idiom && Objects.equals(word, ((Idiom) o).word);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(word);
    }
}
