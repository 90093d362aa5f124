/*
 * Plays the game's four sound effects through the SoundPool it inherits from BaseSoundManager. It
 * is a singleton that loads each sound the first time that sound is played.
 */
package com.valtaza.finddiff.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

import syxx.qoso.saxg.R;

@Keep
public class DiffSoundManager extends BaseSoundManager {
    private DiffSoundManager() {
    }

    /**
     * 0 means not loaded yet. A successful SoundPool.load returns a nonzero sample ID, so each
     * sound is loaded once per instance.
     */
    private int mFinishSoundId = 0;
    private int mWrongSoundId = 0;
    private int mRightSoundId = 0;
    private int mFailSoundId = 0;

    public void playFail() {
        initSoundPool();
        long delayMillis = 0L;
        // On the first play the sample is still loading asynchronously, so playback is asked to
        // wait 500 ms. Later plays pass no delay.
        if (mFailSoundId == 0) {
            mFailSoundId = mSoundPool.load(Utils.getApp(), R.raw.fd_fail, 1);
            delayMillis = 500;
        }
        playSound(mFailSoundId, delayMillis);
    }

    public void playRight() {
        initSoundPool();
        long delayMillis = 0;
        if (mRightSoundId == 0) {
            mRightSoundId = mSoundPool.load(Utils.getApp(), R.raw.fd_right, 1);
            delayMillis = 500;
        }
        playSound(mRightSoundId, delayMillis);
    }

    public void playSuccess() {
        initSoundPool();
        long delayMillis = 0;
        if (mFinishSoundId == 0) {
            mFinishSoundId = mSoundPool.load(Utils.getApp(), R.raw.fd_success, 1);
            delayMillis = 500;
        }
        playSound(mFinishSoundId, delayMillis);
    }

    public void playWrong() {
        initSoundPool();
        long delayMillis = 0;
        if (mWrongSoundId == 0) {
            mWrongSoundId = mSoundPool.load(Utils.getApp(), R.raw.fd_wrong, 1);
            delayMillis = 500;
        }
        playSound(mWrongSoundId, delayMillis);
    }

    private static DiffSoundManager sInstance;

    public static synchronized DiffSoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new DiffSoundManager();
        }
        return sInstance;
    }

    @Override
    public void release() {
        super.release();

        // Clearing the singleton makes the next getInstance build a manager whose IDs are 0 again.
        // Every sound is then loaded anew instead of reusing IDs from the released pool.
        sInstance = null;
    }
}
