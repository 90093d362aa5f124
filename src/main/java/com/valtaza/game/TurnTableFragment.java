/*
 * Gives BaseTurnTableFragment the layout, start button and wheel view it drives. The start button
 * is hidden while the wheel rotates and shown again when rotation ends, so it cannot be tapped
 * mid-spin. The rotation callbacks call super first, so the base class's handling always runs.
 */
package com.valtaza.game;

import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.game.databinding.FragmentGameTurnTableBinding;
import com.valtaza.game.view.TurnTableView;

import stark.common.basic.event.EventStatProxy;

import syxx.qoso.saxg.R;

public class TurnTableFragment extends BaseTurnTableFragment<FragmentGameTurnTableBinding> {

    @Override
    @NonNull
    public View getStartView() {
        return mDataBinding.ivStart;
    }

    @Override
    @NonNull
    public TurnTableView getTurnTableView() {
        return mDataBinding.turnTableView;
    }

    @Override
    public void initView() {
        // The base setup runs before the event container is bound.
        super.initView();
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
    }

    @Override
    public void onRotateStart() {
        super.onRotateStart();
        mDataBinding.ivStart.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRotateEnd() {
        super.onRotateEnd();
        mDataBinding.ivStart.setVisibility(View.VISIBLE);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_turn_table;
    }

}
