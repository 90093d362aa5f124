/*
 * Lazily creates one shared manager that loads the pass and error sounds into the inherited pool
 * on the first play, then plays the chosen sound.
 */
package com.valtaza.endic.lib;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

import syxx.qoso.saxg.R;

/** The word tests' sounds: a right answer and a wrong one, loaded on first use. */
public class EdSoundManager extends BaseSoundManager {

    private static EdSoundManager sInstance;
    private int mPassId;
    private int mErrorId;

    /**
     * It is synchronized so two threads cannot each create an instance.
     */
    public static synchronized EdSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new EdSoundManager();
        }
        return sInstance;
    }

    private void load() {
        // The null check means both sounds load once, and later plays reuse the stored ids.
        if (mSoundPool == null) {
            initSoundPool();
            mPassId = mSoundPool.load(Utils.getApp(), R.raw.ed_pass, 1);
            mErrorId = mSoundPool.load(Utils.getApp(), R.raw.ed_error, 1);
        }
    }

    public void playPass() {
        load();
        playSound(mPassId, 0);
    }

    public void playError() {
        load();
        playSound(mErrorId, 0);
    }
}
