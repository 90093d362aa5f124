/*
 * Runs one Sudoku round at a time. initView reads the difficulty from the arguments, builds the
 * first board, and fills a four-column grid of buttons. Each button tap reaches
 * onItemClickCallback, which passes a digit (or 0 to clear) to the board view, checks the board,
 * or moves to the next round. hasComplete gates the move between rounds: it becomes true only when
 * the check passes, and goNextBreak resets it along with the board.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.shudu.ShuDuBoardGenerator;

import flc.ast.adapter.SdNumBtnAdapter;
import flc.ast.databinding.FragmentGameSdPlayBinding;
import flc.ast.dialog.GameRetDialog;

import app.adapter.listeners.DispatchClickListener;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

/**
 * 数独
 */
public class ShuDuPlayFragment extends BaseNoModelFragment<FragmentGameSdPlayBinding> {

    //游戏难度类型
    private ShuDuLevel mLevel = ShuDuLevel.EASY;
    /**
     * The grid layout manager and the button adapter both use this count, so both lay out the same
     * four columns.
     */
    private static final int SPAN_COUNT = 4;
    //当前这一关是否完成了
    private boolean hasComplete = false;


    @Override
    public int onCreate() {
        return R.layout.fragment_game_sd_play;
    }

    /**
     * 生成数独界面传参
     *
     * @param level 游戏难度
     */
    public static Bundle generateArguments(ShuDuLevel level) {
        // Stores the level under the key "type", which initView reads back.
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", level);
        return bundle;
    }

    @Override
    public void initView() {
        ShuDuLevel level = ShuDuLevel.EASY;
        Bundle bd = getArguments();
        // Falls back to EASY when there are no arguments or the stored level is null.
        if (bd != null) {
            level = (ShuDuLevel) bd.getSerializable("type");
        }
        if (level == null) {
            level = ShuDuLevel.EASY;
        }
        mLevel = level;
        goNextBreak();

        GridLayoutManager glm = new GridLayoutManager(getContext(), SPAN_COUNT);
        mDataBinding.recycleView.setLayoutManager(glm);

        SdNumBtnAdapter adapter = new SdNumBtnAdapter(SPAN_COUNT);
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(ShuDuBoardGenerator.createNumButtons());
        mDataBinding.recycleView.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClickCallback(adapter, view, position);
        SdNumBtnBean bean = (SdNumBtnBean) adapter.getItem(position);
        if (bean.type == SdNumBtnBean.Type.NUM) {
            // A NUM button carries its digit as name text, which is parsed to an int here. The
            // CLEAR button sends 0 instead.
            mDataBinding.shuDuView.setNewNumber(Integer.valueOf(bean.name));
        } else if (bean.type == SdNumBtnBean.Type.CLEAR) {
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (bean.type == SdNumBtnBean.Type.COMPLETE) {
            ShuDuView.PlayRet playRet = mDataBinding.shuDuView.checkBoard();
            // UNCOMPLETE and ERR only show a tip. Any other result counts as solved, sets
            // hasComplete and opens the result dialog.
            if (playRet == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.game_uncomplete_tip);
            } else if (playRet == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.game_you_answer_err);
            } else {
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (bean.type == SdNumBtnBean.Type.NEXT) {
            // NEXT is refused until the current board has been solved.
            if (hasComplete) {
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.game_complete_cur_pass_first);
            }
        }
    }

    /**
     * 下一关
     */
    private void goNextBreak() {
        hasComplete = false;
        mDataBinding.shuDuView.clearBoard();
        int[][] board = ShuDuBoardGenerator.generateBoard(mLevel);
        mDataBinding.shuDuView.setNumber(board);
    }

    private void showCompleteDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        // The dispatch listener carries the dialog, so the next-round handler can dismiss it
        // before building the new board.
        dialog.getBinding().btnNext.setOnClickListener(new DispatchClickListener(this, dialog));
    }

    public static void onNextBreakClick(ShuDuPlayFragment fragment, GameRetDialog dialog, View view) {
        fragment.dismissAndGoNext(dialog, view);
    }

    private void dismissAndGoNext(GameRetDialog dialog, View view) {
        dialog.dismiss();
        goNextBreak();
    }
}
