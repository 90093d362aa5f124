package com.valtaza.idiom.lib.model.game;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

/**
 * The rounds of the guess game: round i asks for the i-th idiom of the database, offered among three
 * other idioms in random order. When every idiom has been asked, a round is an empty list.
 */
public class IdiomGuessGame {
    private List<Idiom> mIdioms;
    /**
     * -1 before the first round, so the first round asks for idiom 0.
     */
    private int mRound = -1;
    private Idiom mAnswerIdiom;

    /** Reads the idioms off the main thread the first time; delivers the next round's four choices on it. */
    public void next(IRetCallback<List<Idiom>> callback) {
        // The loader reuses the idioms once read, so the database is read only while mIdioms is
        // null.
        RxUtil.get(idioms -> {
            mIdioms = idioms;
            callback.onResult(nextRound());
        }, () -> mIdioms != null ? mIdioms : IdiomDbHelper.getIdioms(1, -1));
    }

    private List<Idiom> nextRound() {
        List<Idiom> choices = new ArrayList<>();
        // Three wrong choices need at least four idioms. Past the last idiom, rounds are empty and
        // mRound stays put.
        if (mIdioms == null || mRound + 1 >= mIdioms.size() || mIdioms.size() < 4) {
            return choices;
        }
        mRound++;
        mAnswerIdiom = mIdioms.get(mRound);
        List<Idiom> others = new ArrayList<>(mIdioms);
        // remove(int) drops the answer by index, so it cannot also appear among the wrong choices.
        others.remove(mRound);
        Collections.shuffle(others);
        choices.add(mAnswerIdiom);
        choices.addAll(others.subList(0, 3));
        // Shuffled again so the answer does not always come first.
        Collections.shuffle(choices);
        return choices;
    }

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }
}
