/*
 * Base fragment for the finger game. When the finger view reports fingers ready, a handler-driven
 * countdown updates a tip text once a second and at the end enables turning on the view.
 * Subclasses supply the finger view, the tip text and the replay view; the tip and replay views
 * may be null. Replay clears the recorded fingers and shows the ready tip again.
 */
package com.valtaza.game;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valtaza.game.view.FingerTurnView;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.ViewUtil;

import syxx.qoso.saxg.R;

public abstract class BaseFingerTurnFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    private static final int DEF_COUNT_TIME = 3;//倒计时，秒

    public FingerTurnView mFingerTurnView;
    public TextView mTvTip;
    public View mViewReplay;

    /**
     * Built with no explicit looper, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    public Handler mHandler = new Handler();

    /**
     * Shared by the countdown task, which lowers it, and onFingerReady, which resets it to 3.
     */
    public int mCountTime = DEF_COUNT_TIME;

    /**
     * Trace from 3: the ticks at 1, 2, 3 and 4 seconds show 3, 2, 1 and the start text, lowering
     * the count each time. At 5 seconds the count is -1, so the tip is hidden, turning is enabled
     * and the task stops reposting itself.
     */
    public Runnable mTaskCountDown = new Runnable() {
        @Override
        public void run() {
            if (mCountTime > 0) {
                updateTip(true, getString(R.string.game_count_down_fmt, mCountTime));
            } else if (mCountTime == 0) {
                updateTip(true, getString(R.string.game_start));
            } else if (mCountTime == -1) {//倒计时结束
                updateTip(false, null);
                // The flag is set before the view is notified, so onCanTurnChanged already sees
                // turning allowed.
                mFingerTurnView.mCanTurn = true;
                mFingerTurnView.onCanTurnChanged(true);
                return;
            }
            mCountTime--;
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mFingerTurnView = getFingerTurnView();
        // A null view ends setup here, so the replay and tip views are not wired either, and
        // updateTip then does nothing.
        if (mFingerTurnView == null) {
            return;
        }
        mFingerTurnView.setListener(new FingerTurnView.FingerTurnListener() {
            @Override
            public void onFingerReady() {
                // New fingers cancel any countdown already running, show the ready tip again and count
                // down anew from a second later.
                mHandler.removeCallbacks(mTaskCountDown);
                updateTip(true, getString(R.string.game_ready_finger_tip));
                mCountTime = DEF_COUNT_TIME;
                mHandler.postDelayed(mTaskCountDown, 1000);
            }
        });
        mViewReplay = getReplayView();
        if (mViewReplay != null) {
            mViewReplay.setOnClickListener(v -> onReplayClicked(v));
        }
        mTvTip = getTipTextView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A countdown still running must not tick on a screen that is gone.
        mHandler.removeCallbacks(mTaskCountDown);
    }

    @NonNull
    public abstract FingerTurnView getFingerTurnView();

    public abstract TextView getTipTextView();

    public abstract View getReplayView();

    public static void onReplayClick(BaseFingerTurnFragment<?> fragment, View v) {
        fragment.onReplayClicked(v);
    }

    private void onReplayClicked(View v) {
        // Empties the recorded fingers and redraws the view, and hides the replay view until it is
        // shown again.
        mFingerTurnView.mFingers.clear();
        mFingerTurnView.invalidate();
        updateTip(true, getString(R.string.game_ready_finger_tip));
        ViewUtil.setViewVisibility(mViewReplay, View.GONE);
    }

    /**
     * A null tipText changes only visibility and keeps the current text; with no tip view, the
     * call is ignored.
     */
    public final void updateTip(boolean isShowTip, @Nullable String tipText) {
        if (mTvTip == null) {
            return;
        }
        mTvTip.setVisibility(isShowTip ? View.VISIBLE : View.GONE);
        if (tipText != null) {
            mTvTip.setText(tipText);
        }
    }
}
