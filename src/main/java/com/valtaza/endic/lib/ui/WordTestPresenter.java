/*
 * Loads the test's words before stepping to the first one: the passed id list when isSteadyErr is
 * set, otherwise today's ids to learn.
 */
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter1;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import java.util.ArrayList;

/** The listening test: the given words, or else today's words. */
public class WordTestPresenter extends BaseTestPresenter1<IBaseTest1View> {

    public WordTestPresenter(boolean isSteadyErr, ArrayList<Integer> wlist) {
        super(isSteadyErr, wlist);
    }

    @Override
    public void getFirstWord() {
        // Ids with no word are skipped by getWordByIds; mWordList must be filled before next()
        // reads it.
        mWordList = EnDbHelper.getWordByIds(isSteadyErr ? mWordIdList
                : EnDataManager.getInstance().getTodayLearnRec().getValue().getNeedLearnWordIdList());
        next();
    }
}
