/*
 * Runs one sudoku-style round: the level comes from the arguments, a board is generated into
 * ShuDuView, and a four-column grid of buttons feeds input to that view. NUM and CLEAR buttons
 * write into the view, COMPLETE checks the board, and NEXT loads a new board only after a passing
 * check. The shared flag hasComplete links these steps: a passing check sets it, and every new
 * board clears it.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuBoardGenerator;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;

import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.databinding.FragmentGameSdPlayBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

import syxx.qoso.saxg.R;

public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {

    /**
     * Used both for the grid's column count and for the adapter, so the two always agree on how
     * many buttons fit in a row.
     */
    private static final int SPAN_COUNT = 4;

    private ShuDuLevel mLevel = ShuDuLevel.EASY;

    /**
     * True only from a passing COMPLETE check until the next board is generated. It stays true if
     * the dialog is dismissed, so NEXT still works then.
     */
    private boolean hasComplete = false;

    /**
     * The "type" key must match the one initView reads back.
     */
    public static Bundle generateArguments(ShuDuLevel level) {
        Bundle args = new Bundle();
        args.putSerializable("type", level);
        return args;
    }

    /**
     * Clears the pass flag first, so NEXT is refused on the new board until that board is checked.
     * The view is then cleared and loaded with a fresh board for mLevel.
     */
    private void goNextBreak() {
        hasComplete = false;
        mDataBinding.shuDuView.clearBoard();
        int[][] board = ShuDuBoardGenerator.generateBoard(mLevel);
        mDataBinding.shuDuView.setNumber(board);
    }

    private void showCompleteDialog() {
        // Confirming the dialog starts the next board, which also resets hasComplete.
        DialogUtil.asConfirm(getContext(), null, getString(R.string.game_complete_cur_pass_success), null, "下一关", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                goNextBreak();
            }
        }, null, true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Falls back to EASY both when there are no arguments and when the "type" key is missing
        // or holds null.
        ShuDuLevel type = ShuDuLevel.EASY;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = (ShuDuLevel) arguments.getSerializable("type");
        }
        if (type == null) {
            type = ShuDuLevel.EASY;
        }
        mLevel = type;
        goNextBreak();

        RecyclerView rv = mDataBinding.recycleView;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
        rv.setLayoutManager(layoutManager);
        SdNumBtnAdapter adapter = new SdNumBtnAdapter(SPAN_COUNT);
        // The fragment handles clicks itself, in onItemClickCallback below.
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(ShuDuBoardGenerator.createNumButtons());
        rv.setAdapter(adapter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        SdNumBtnBean bean = (SdNumBtnBean) adapter.getItem(position);
        SdNumBtnBean.Type type = bean.type;
        if (type == SdNumBtnBean.Type.NUM) {
            // A NUM button's label is the digit to place: label "7" writes 7 into the view, while
            // CLEAR writes 0 instead.
            int tightNumber = Integer.valueOf(bean.name);
            mDataBinding.shuDuView.setNewNumber(tightNumber);
        } else if (type == SdNumBtnBean.Type.CLEAR) {
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (type == SdNumBtnBean.Type.COMPLETE) {
            // Three outcomes: an unfilled board and a wrong answer each only show a toast, and any
            // other result counts as a pass.
            ShuDuView.PlayRet playRet = mDataBinding.shuDuView.checkBoard();
            if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.game_uncomplete_tip);
            } else if (playRet == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.game_you_answer_err);
            } else {
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (type == SdNumBtnBean.Type.NEXT) {
            // NEXT is accepted only after a pass, so a round cannot be skipped without solving it.
            if (hasComplete) {
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.game_complete_cur_pass_first);
            }
        }
    }
}
