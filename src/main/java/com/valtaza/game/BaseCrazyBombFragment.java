/*
 * Base fragment for the bomb-box game. Subclasses supply the game view and an optional replay
 * view, and this class wires the view's listener, plays a sound for each box click and rebuilds
 * the board on replay. A SoundPool is built on a background thread from onCreate and released in
 * onDestroy. The builder thread, the release and onClickBox all hold the fragment's lock, so a
 * click never plays through a pool that is being swapped. Both sound ids start at -1, so clicks
 * stay silent until loading has set them.
 */
package com.valtaza.game;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.valtaza.game.view.CrazyBombView;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

public abstract class BaseCrazyBombFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements CrazyBombView.CrazyBombListener {

    public CrazyBombView mCrazyBombView;

    private SoundPool mSoundPool;
    /**
     * -1 means "not loaded yet"; onClickBox checks for it before playing.
     */
    private int mClickSoundId = -1;
    private int mBombSoundId = -1;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The game view must be non-null, so its listener is always set; the replay view may be
        // null and then gets no click handler.
        mCrazyBombView = getCrazyBombView();
        mCrazyBombView.setListener(this);
        View viewReplay = getReplayView();
        if (viewReplay != null) {
            viewReplay.setOnClickListener(v -> onReplayClicked(v));
        }
    }

    @Override
    public void onGameOver() {

    }

    @Override
    public synchronized void onClickBox(boolean isBomb) {
        if (mSoundPool != null) {
            // A bomb box gets the bomb sound; any other box gets the click sound.
            int soundId = isBomb ? mBombSoundId : mClickSoundId;
            if (soundId != -1) {
                // Full left and right volume, priority 1, no loop, normal playback rate.
                mSoundPool.play(soundId, 1, 1, 1, 0, 1);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The pool is started here, before the view exists, so loading can overlap view setup.
        createSoundPool();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroySoundPool();
    }

    @NonNull
    public abstract CrazyBombView getCrazyBombView();

    public abstract View getReplayView();

    @RawRes
    public int getClickSoundId() {
        return R.raw.internal_click_sound;
    }

    @RawRes
    public int getBombSoundId() {
        return R.raw.internal_bomb;
    }

    /**
     * Resets the click count and swaps the adapter's data for a new list built from the view's
     * current box and bomb counts, then redraws every cell. The game view's fields are written
     * directly, not through setters.
     */
    public void replay() {
        mCrazyBombView.mClickCount = 0;
        List<CrazyBombView.DataBean> list = mCrazyBombView.createDataList(mCrazyBombView.mBoxCount, mCrazyBombView.mBombCount);
        CrazyBombView.BoxAdapter adapter = mCrazyBombView.mAdapter;
        adapter.dataList = list;
        adapter.notifyDataSetChanged();
    }

    private void createSoundPool() {
        if (mSoundPool == null) {
            // Loading runs on a new thread; the second check inside skips a rebuild if a pool was made
            // meanwhile, or the fragment was destroyed meanwhile.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    synchronized (BaseCrazyBombFragment.this) {
                        if (mSoundPool != null || getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            return;
                        }
                        mSoundPool = new SoundPool.Builder().build();
                        mClickSoundId = mSoundPool.load(getContext(), getClickSoundId(), 1);
                        mBombSoundId = mSoundPool.load(getContext(), getBombSoundId(), 1);
                    }
                }
            }).start();
        }
    }

    /**
     * Static entry that forwards to the same private handler the replay view's click listener
     * uses.
     */
    public static void onReplayClick(BaseCrazyBombFragment<?> fragment, View v) {
        fragment.onReplayClicked(v);
    }

    private void onReplayClicked(View v) {
        replay();
    }

    /**
     * This holds the same lock as the loader thread, so release cannot run in the middle of
     * loading. Setting the pool to null makes onClickBox skip playing.
     */
    private synchronized void destroySoundPool() {
        if(mSoundPool != null){
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
