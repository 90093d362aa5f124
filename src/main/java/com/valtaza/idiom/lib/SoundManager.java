/*
 * Lazily created singleton that plays click, error and pass sound effects through the pool from
 * BaseSoundManager. Each play method first calls initSoundPool, loads its raw resource the first
 * time (id 0 meaning not loaded) and then plays it, while release resets all three ids so sounds
 * reload after the pool is freed.
 */
package com.valtaza.idiom.lib;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

import stark.common.basic.sound.BaseSoundManager;

import syxx.qoso.saxg.R;

/**
 * 音频管理器
 */

@Keep
public class SoundManager extends BaseSoundManager {

    private static SoundManager sInstance;

    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    private int mClickSoundId = 0;
    private int mErrorSoundId = 0;
    private int mPassSoundId = 0;

    private SoundManager() {
    }

    public void playClick() {
        initSoundPool();
        long delay = 0;
        // A fresh load is not ready immediately, so the first play is delayed 500 ms; later calls
        // play at once.
        if (mClickSoundId == 0) {
            mClickSoundId = mSoundPool.load(Utils.getApp(), R.raw.click, 1);
            delay = 500;
        }
        playSound(mClickSoundId, delay);
    }

    public void playError() {
        initSoundPool();
        long delay = 0;
        if (mErrorSoundId == 0) {
            mErrorSoundId = mSoundPool.load(Utils.getApp(), R.raw.error, 1);
            delay = 500;
        }
        playSound(mErrorSoundId, delay);
    }

    public void playPass() {
        initSoundPool();
        long delay = 0;
        if (mPassSoundId == 0) {
            mPassSoundId = mSoundPool.load(Utils.getApp(), R.raw.pass, 1);
            delay = 500;
        }
        playSound(mPassSoundId, delay);
    }

    @Override
    public void release() {
        super.release();
        //释放之后，需要恢复初始状态
        mClickSoundId = 0;
        mErrorSoundId = 0;
        mPassSoundId = 0;
    }
}
