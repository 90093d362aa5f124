package com.valtaza.endic.lib.ui.base;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

/** A word test whose question is a word with word options. */
public interface IBaseTest1View extends IBaseTestView {

    void onGetWord(EnWord enWord, List<EnWord> optionList);

    /**
     * curWord is the word asked, not the option chosen.
     */
    void onSelOption(boolean isRight, EnWord curWord);
}
