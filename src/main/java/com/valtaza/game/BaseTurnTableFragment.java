/*
 * Base fragment for the spinning-wheel game. The start view launches a RotateAnimation on the
 * wheel or its pointer, and the view's rotate callbacks start and pause a looping sound. The
 * MediaPlayer is made on a background thread on the first spin and reused afterwards. playSound,
 * pauseSound, stopSound and the thread's hand-off all run under the fragment's lock, and mSoundOn
 * tells the thread whether the player is still wanted when it finishes. Sound pauses on spin end
 * and in onPause, and the player is stopped and released in onDestroyView.
 */
package com.valtaza.game;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.TurnTableView;
import com.valtaza.game.view.TurnTableAnimationListener;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

public abstract class BaseTurnTableFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
    implements TurnTableView.TurnTableListener {

    private MediaPlayer mMediaPlayer;
    // Whether a spin wants the sound now; the thread that makes the player starts it only then.
    private boolean mSoundOn;

    public TurnTableView mTurnTableView;

    public View mViewStart;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTurnTableView = getTurnTableView();
        mTurnTableView.setListener(this);
        mViewStart = getStartView();
        if (mViewStart != null) {
            mViewStart.setOnClickListener(v -> onStartClicked(v));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player and clears mSoundOn, so a player still being made on the background
        // thread is thrown away.
        stopSound();
    }

    @Override
    public void onRotateStart() {
        playSound();
    }

    @Override
    public void onRotateEnd() {
        pauseSound();
    }

    @RawRes
    public int getSoundId() {
        return R.raw.internal_turn_table;
    }

    @NonNull
    public abstract TurnTableView getTurnTableView();

    @NonNull
    public abstract View getStartView();

    public void onClickStart() {
        // A random end angle in the range [0, 360).
        float endDegree = new Random().nextFloat() * 360.0F;
        // Spin ten full turns plus a random angle, pivoting on the view centre
        RotateAnimation animation = new RotateAnimation(mTurnTableView.mStartDegree, endDegree + 3600.0F, 1, 0.5F, 1, 0.5F);
        // Because 3600 is whole turns, the view rests at endDegree, so the next spin starts from
        // where this one stopped.
        mTurnTableView.mStartDegree = endDegree;
        // Keeps the final angle after the animation ends instead of snapping back.
        animation.setFillAfter(true);
        animation.setDuration(mTurnTableView.mDuration);
        animation.setAnimationListener(new TurnTableAnimationListener(mTurnTableView));
        // Rotate modes 1 and 2 turn the pointer; any other value turns the table.
        int rotateMode = mTurnTableView.mRotateMode;
        (rotateMode != 2 && rotateMode != 1 ? mTurnTableView.mTableView : mTurnTableView.mPointerView).startAnimation(animation);
    }

    private synchronized void playSound() {
        mSoundOn = true;
        if (mMediaPlayer == null) {
            // The context is read now, on the calling thread, before the background thread runs.
            Context context = getContext();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaPlayer player = MediaPlayer.create(context, getSoundId());
                    // Looping keeps the sound going until a pause or stop ends it.
                    player.setLooping(true);
                    synchronized (BaseTurnTableFragment.this) {
                        // A player made meanwhile, or a spin that ended or a view destroyed
                        // meanwhile, leaves this one unused.
                        if (mMediaPlayer != null || !mSoundOn) {
                            player.release();
                            return;
                        }
                        mMediaPlayer = player;
                        mMediaPlayer.start();
                    }
                }
            }).start();
        } else {
            // A player that already exists is resumed rather than recreated.
            mMediaPlayer.start();
        }
    }

    private synchronized void pauseSound() {
        mSoundOn = false;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private synchronized void stopSound() {
        mSoundOn = false;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
                mMediaPlayer.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Cleared even if stop or release threw, so the next spin makes a new player.
            mMediaPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseSound();
    }

    /**
     * Static entry that forwards to the same private handler the start view's click listener uses.
     */
    public static void onStartClick(BaseTurnTableFragment<?> fragment, View v) {
        fragment.onStartClicked(v);
    }

    private void onStartClicked(View v) {
        onClickStart();
    }
}
