/*
 * Gives the word screens one entry point: the day's record and the learnt ids come from the
 * learning-record repository, words are fetched through EnDbHelper, and the wrong and starred ids
 * live as decimal strings in two string sets of one private preferences file. Every change goes
 * through edit, which rewrites a whole set.
 */
package com.valtaza.endic.lib.model;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import record.LearnRecRepository;

/**
 * The word module's data: today's learning record, the words learnt so far, the words answered wrong
 * and the starred words (ids kept in SharedPreferences).
 */
public class EnDataManager {

    private static final String KEY_ERR = "err_ids";
    private static final String KEY_STAR = "star_ids";
    private static EnDataManager sInstance;

    public static synchronized EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    public LiveData<DayLearnRec> getTodayLearnRec() {
        return LearnRecRepository.getInstance().getTodayLearnRec();
    }

    /** The words learnt on any day: the fill-in test asks these. */
    public List<EnWord> getFillWordFromAllLearnedWords() {
        // Ids with no word in the store drop out, so the list may be shorter than the learnt ids.
        return EnDbHelper.getWordByIds(LearnRecRepository.getInstance().getLearnedWordIds());
    }

    public void addErrWordId(EnWord word) {
        edit(KEY_ERR, word, true);
    }

    public boolean isWordStared(EnWord word) {
        // Ids are compared as decimal strings, which is how edit stores them; an absent set reads
        // as empty.
        return prefs().getStringSet(KEY_STAR, new HashSet<>()).contains(String.valueOf(word.id));
    }

    public void starWord(EnWord word) {
        edit(KEY_STAR, word, true);
    }

    public void unStarWord(EnWord word) {
        edit(KEY_STAR, word, false);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return Utils.getApp().getSharedPreferences("endic_words", 0);
    }

    private static void edit(String key, EnWord word, boolean add) {
        // Works on a copy, because the set that getStringSet returns must not be changed in place.
        Set<String> ids = new HashSet<>(prefs().getStringSet(key, new HashSet<>()));
        if (add) {
            ids.add(String.valueOf(word.id));
        } else {
            ids.remove(String.valueOf(word.id));
        }
        // Adding an id already present, or removing one that is absent, leaves the set as it was;
        // apply writes in the background.
        prefs().edit().putStringSet(key, ids).apply();
    }
}
