/*
 * Passes a spin animation's start and end on to the TurnTableView's listener. The view's listener
 * field is read again at each callback, so a listener set after this object was made is still the
 * one told.
 */
package com.valtaza.game.view;

import android.view.animation.Animation;

/**
 * Tells the turn table's listener when a spin starts and when it ends.
 */
public class TurnTableAnimationListener implements Animation.AnimationListener {

    private final TurnTableView mView;

    public TurnTableAnimationListener(TurnTableView view) {
        mView = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (mView.mListener != null) {
            mView.mListener.onRotateStart();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (mView.mListener != null) {
            mView.mListener.onRotateEnd();
        }
    }

    /**
     * Repeats are not reported; only a start and an end reach the listener.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
