package com.valtaza.endic.lib.ui.constant;

/** The word tests, as the result page names them. */
public enum EnPageType {
    /**
     * Passed to TestRetActivity as a Serializable extra; the result page falls back to the
     * learning title for LEARN_WORD.
     */
    LEARN_WORD, FILL_WORD, LISTEN_TEST
}
