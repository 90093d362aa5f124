/*
 * Presenter for the learning screen. It waits for today's learning record from the data manager,
 * then loads words either from the given ids or from the record's list of words still to learn.
 * Each right answer adds the word's id to the record's learned ids and saves the record.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.base.BaseTestPresenter1;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;

import java.util.List;

import record.LearnRecRepository;

@Keep
public class LearnWordPresenter extends BaseTestPresenter1<IBaseTest1View> {

    // 今日学习记录
    private DayLearnRec mDayLearnRec;

    public LearnWordPresenter(boolean isSteadyErr, List<Integer> wlist) {
        super(isSteadyErr, wlist);
    }

    private void loadWordList() {
        // 如果是SteadyErr为true时，根据idList创建LearnWordPresenter，否则默认从今天学习记录中创建LearnWordPresenter
        mWordList = EnDbHelper.getWordByIds(isSteadyErr ? mWordIdList : mDayLearnRec.getNeedLearnWordIdList());
        next();
    }

    @Override
    public void getFirstWord() {
        // The view is the lifecycle owner, and null records are ignored. Words load only while the
        // list is null or empty, so later record changes just replace mDayLearnRec.
        EnDataManager.getInstance().getTodayLearnRec().observe(view, new Observer() {
            @Override
            public void onChanged(Object o) {
                DayLearnRec dayLearnRec = (DayLearnRec) o;
                if (dayLearnRec != null) {
                    mDayLearnRec = dayLearnRec;
                    if (mWordList == null || mWordList.size() == 0) {
                        loadWordList();
                    }
                }
            }
        });
    }

    /**
     * super grades the pick first. mDayLearnRec is set by now, because words load only inside the
     * observer after a record arrives.
     */
    @Override
    public void selOption(@NonNull EnWord curWord) {
        super.selOption(curWord);
        if (mCurEnWord.equals(curWord)) {
            mDayLearnRec.addLearnedWordId(mCurEnWord.id);
            LearnRecRepository.getInstance().update(mDayLearnRec);
        }
    }

}
