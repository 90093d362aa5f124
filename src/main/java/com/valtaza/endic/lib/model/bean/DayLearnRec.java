package com.valtaza.endic.lib.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One day's learning record: the day (yyyyMMdd), the words set to learn that day and those learnt.
 */
public class DayLearnRec {

    public String date;
    public List<Integer> needLearnWordIdList = new ArrayList<>();
    public List<Integer> learnedWordIdList = new ArrayList<>();

    public DayLearnRec(String date, List<Integer> needLearnWordIdList) {
        this.date = date;
        // The list is kept as given, not copied, so changes made through it show in this record.
        this.needLearnWordIdList = needLearnWordIdList;
    }

    public List<Integer> getNeedLearnWordIdList() {
        return needLearnWordIdList;
    }

    public void addLearnedWordId(int id) {
        // A word learnt twice is kept once, at the place where it was first added.
        if (!learnedWordIdList.contains(id)) {
            learnedWordIdList.add(id);
        }
    }
}
