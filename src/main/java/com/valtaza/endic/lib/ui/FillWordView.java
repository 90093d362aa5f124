package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.base.IBaseTestView;

import java.util.List;

/** The fill-in test: a word with letters blanked out and letter options. */
public interface FillWordView extends IBaseTestView {

    /**
     * Gives the word asked, the letter that fills its blank, and the letter options to show.
     */
    void onGetOptions(EnWord option, String rightChar, List<String> options);

    void onSelOption(boolean isRight, String fullWord);
}
