package com.valtaza.endic.lib.ui.base;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;

import stark.common.basic.base.IView;

/** The screen of a word test, as its presenter drives it; its lifecycle bounds the data it observes. */
public interface IBaseTestView extends IView, LifecycleOwner {

    /**
     * errorList and score come in the same form that TestRetActivity.start takes.
     */
    void onFinishAllWord(ArrayList<Integer> errorList, int score);

    void onGetNextWord(EnWord word);

    void onUpdateNum(int cur, int total);

    void onWordStarOrNot(boolean isStar);
}
