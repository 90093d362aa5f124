package com.valtaza.endic.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One dictionary word: its spelling, British and American phonetics, and its meanings, each a part
 * of speech with its text. Two words are equal when their ids are.
 */
public class EnWord {

    public int id;
    public String word_name;
    public String ph_en;
    public String ph_am;
    private final List<Mean> meanList = new ArrayList<>();
    /**
     * Selection state used by the option lists; it plays no part in equality.
     */
    private boolean selected;

    /** means holds one meaning a line, each "part|text", e.g. "n.|苹果". */
    public EnWord(int id, String wordName, String phEn, String phAm, String means) {
        this.id = id;
        this.word_name = wordName;
        this.ph_en = phEn;
        this.ph_am = phAm;
        for (String line : means.split("\n")) {
            // Each line gives one meaning, in order. A line with no '|' is all text with an empty
            // part: "apple" gives part "" and mean "apple".
            int sep = line.indexOf('|');
            meanList.add(new Mean(sep < 0 ? "" : line.substring(0, sep), line.substring(sep + 1)));
        }
    }

    public Mean getFirstMean() {
        // Expects at least one meaning.
        return meanList.get(0);
    }

    public List<Mean> getMeanList() {
        return meanList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts; spelling and selection are ignored, so lists and sets treat words
        // that share an id as the same word.
        return o instanceof EnWord && ((EnWord) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    public static class Mean {
        public final String part;
        public final String mean;

        public Mean(String part, String mean) {
            this.part = part;
            this.mean = mean;
        }

        /** The part of speech and the text, e.g. "n. 苹果". */
        public String getMeanStr() {
            return part.isEmpty() ? mean : part + " " + mean;
        }
    }
}
