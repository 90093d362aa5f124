/*
 * Builds each question from the current word plus up to three others whose ids lie within three of
 * it, then grades the pick. A right pick plays the pass sound; a wrong one plays the error sound
 * and records the word as wrong, both for this run and in the stored wrong set.
 */
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.EdSoundManager;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

/**
 * A word test with four word options: the word itself and three words of nearby ids, shuffled.
 */
public abstract class BaseTestPresenter1<V extends IBaseTest1View> extends BaseTestPresenter<V> {

    public BaseTestPresenter1(boolean isSteadyErr, List<Integer> wordIdList) {
        super(isSteadyErr, wordIdList);
    }

    @Override
    public void onGetNextWord(@NonNull EnWord enWord) {
        List<Integer> ids = new ArrayList<>();
        // For id 10 the candidates are 11, 9, 12, 8, 13 and 7; ids with no word drop out, so near
        // the ends of the id range fewer come back.
        for (int i = 1; i <= 3; i++) {
            ids.add(enWord.id + i);
            ids.add(enWord.id - i);
        }
        // Shuffling before taking three varies the wrong options; if fewer than three exist, the
        // question has fewer than four options.
        List<EnWord> others = RandomUtil.randomSortList(EnDbHelper.getWordByIds(ids));
        List<EnWord> options = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
        options.add(enWord);
        // The second shuffle puts the right word in a random slot.
        view.onGetWord(enWord, RandomUtil.randomSortList(options));
    }

    public void selOption(@NonNull EnWord selWord) {
        boolean isRight = mCurEnWord.equals(selWord);
        EdSoundManager soundManager = EdSoundManager.getInstance();
        if (isRight) {
            soundManager.playPass();
        } else {
            soundManager.playError();
            // A word missed twice still appears once in this run's list.
            if (!mErrIdList.contains(mCurEnWord.id)) {
                mErrIdList.add(mCurEnWord.id);
            }
            EnDataManager.getInstance().addErrWordId(mCurEnWord);
        }
        view.onSelOption(isRight, mCurEnWord);
    }
}
