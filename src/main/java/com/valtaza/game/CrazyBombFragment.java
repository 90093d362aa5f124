/*
 * Concrete bomb-box game screen. It gives the base class its layout and bound views, shows a toast
 * and the replay view on game over, and opens a settings dialog. The bomb count chosen in the
 * dialog is written into the game view. The dialog is made on first open and reused, and its
 * maximum is set again before every show to half the view's total count.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameCrazyBombBinding;
import com.valtaza.game.view.CrazyBombView;

import stark.common.basic.event.EventStatProxy;

import syxx.qoso.saxg.R;

public class CrazyBombFragment extends BaseCrazyBombFragment<FragmentGameCrazyBombBinding> {

    private CrazyBombSetDialog mSetDialog;

    @Override
    public int onCreate() {
        return R.layout.fragment_game_crazy_bomb;
    }

    @Override
    public void initView() {
        // The base initView runs first so the game view's listener and the replay click are wired
        // before the extra views.
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.viewSet.setOnClickListener(v -> onSetClicked(v));
    }

    @NonNull
    @Override
    public CrazyBombView getCrazyBombView() {
        return mDataBinding.crazyBombView;
    }

    @Override
    public View getReplayView() {
        return mDataBinding.viewReplay;
    }

    @Override
    public void onGameOver() {
        super.onGameOver();
        ToastUtils.showShort(R.string.game_over);
        mDataBinding.viewReplay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSetDialog();
    }

    public static void onSetClick(CrazyBombFragment fragment, View v) {
        fragment.onSetClicked(v);
    }

    private void onSetClicked(View v) {
        showSetDialog();
    }

    private void showSetDialog() {
        if (mSetDialog == null) {
            mSetDialog = new CrazyBombSetDialog(getContext());
            mSetDialog.setListener(new CrazyBombSetDialog.OnCountSetListener() {
                @Override
                public void onCountSet(int bombCount) {
                    mDataBinding.crazyBombView.setBombCount(bombCount);
                }
            });
        }
        // Integer division, so a total of 25 gives a maximum of 12.
        mSetDialog.setMaxBombCount(mDataBinding.crazyBombView.getTotalCount() / 2);
        mSetDialog.show();
    }

    private void hideSetDialog() {
        if (mSetDialog != null) {
            // Closes the dialog when the view goes away, so it does not stay open over a screen
            // that is gone.
            mSetDialog.dismiss();
        }
    }
}
