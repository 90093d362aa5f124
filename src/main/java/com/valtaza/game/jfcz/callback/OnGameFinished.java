package com.valtaza.game.jfcz.callback;

/**
 * The end of a level: a pin hit another one (fail), or every pin is in the disc (success).
 */
public interface OnGameFinished {
    /**
     * Called after play has stopped and the disc is frozen.
     */
    void onFail();

    void onSuccess();
}
