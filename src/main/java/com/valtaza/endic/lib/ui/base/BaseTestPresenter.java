/*
 * Runs a word quiz session by stepping through a word list by index. It reports progress and the
 * current word to the view and keeps the ids of wrong words in mErrIdList. A subclass loads
 * mWordList in getFirstWord and reacts to each new word in onGetNextWord. next moves the index
 * forward and ends the session with onFinishAllWord. Starring and pronunciation act on mCurEnWord,
 * and detachView stops any sound that is playing.
 */
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.APresenter;

import syxx.qoso.saxg.R;

@Keep
public abstract class BaseTestPresenter<V extends IBaseTestView> extends APresenter<V> {

    public EnWord mCurEnWord;

    public List<EnWord> mWordList;
    public List<Integer> mWordIdList;

    /**
     * Starts at -1 so that the first call to next moves to index 0.
     */
    public int mCurIdx = -1;

    /**
     * 错误单词id集合
     */
    public ArrayList<Integer> mErrIdList = new ArrayList<>();

    /**
     * 是否坚持错误
     */
    public boolean isSteadyErr = false;

    public BaseTestPresenter(boolean isSteadyErr, List<Integer> wordIdList) {
        this.isSteadyErr = isSteadyErr;
        this.mWordIdList = wordIdList;
    }

    public void clickStar() {
        if (mCurEnWord == null) {
            return;
        }

        // The stored state is read first, and the view receives its inverse after the toggle.
        boolean isStar = EnDataManager.getInstance().isWordStared(mCurEnWord);
        if (isStar) {
            // 取消收藏
            EnDataManager.getInstance().unStarWord(mCurEnWord);
        } else {
            // 收藏
            EnDataManager.getInstance().starWord(mCurEnWord);
        }

        // update ui
        view.onWordStarOrNot(!isStar);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops pronunciation so audio does not keep playing after the view detaches.
        Pronouncer.getInstance().stop();
    }

    /**
     * 初始化第一个单词
     */
    public abstract void getFirstWord();

    public void next() {
        // Does nothing until a subclass has set mWordList.
        if (mWordList == null) {
            return;
        }
        mCurIdx++;

        // Once past the last word, for example index 10 in a list of 10, the view gets the error
        // ids and the total instead of a word; later calls keep reporting finish.
        if (mCurIdx >= mWordList.size()) {
            view.onFinishAllWord(this.mErrIdList, this.mWordList.size());
            return;
        }

        mCurEnWord = mWordList.get(mCurIdx);
        view.onUpdateNum(mCurIdx + 1, mWordList.size());

        view.onGetNextWord(mCurEnWord);
        view.onWordStarOrNot(EnDataManager.getInstance().isWordStared(mCurEnWord));

        // The subclass hook runs only after the view shows the word and its star state.
        onGetNextWord(mCurEnWord);
    }

    public abstract void onGetNextWord(@NonNull EnWord enWord);

    /**
     * 播放美音
     */
    public void playByAm() {
        // Without a connection, playback is skipped and a network-error toast is shown.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_net_exception);
            return;
        }
        Pronouncer.getInstance().playByAm(mCurEnWord.word_name);
    }

    /**
     * 播放英音
     */
    public void playByEn() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.ed_net_exception);
            return;
        }
        Pronouncer.getInstance().playByEn(mCurEnWord.word_name);
    }
}
