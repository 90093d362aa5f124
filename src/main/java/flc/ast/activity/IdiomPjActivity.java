/*
 * Runs a timed idiom puzzle board for the level held in the static sIdiomPj. It shows a 10-column
 * grid of cells to fill and a 6-column grid of candidate characters, and both grids route item
 * clicks to onItemClickCallback. The player selects a cell and then taps a character, which flies
 * into that cell; tapping a filled cell flies its character back. Once no cell waits for a
 * character, the answers are checked: if all are right, the next level is loaded through
 * IdiomPjFetcher and its id is saved, and otherwise only the wrong cells are emptied. The
 * countdown length follows the level's idiom count, and when it ends a dialog offers to quit or
 * restart the timer.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;

import util.SpWriter;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.databinding.ActivityIdiomPjBinding;
import flc.ast.dialog.IdiomGameRetDialog;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;

import syxx.qoso.saxg.R;

import task.IdiomPjFetcher;

import app.idiom.IdiomPrefs;

public class IdiomPjActivity extends BaseAc<ActivityIdiomPjBinding> implements CountDownTimer.IListener {

    /**
     * The level shown by this screen, shared statically. It must be set before the activity
     * starts, because initView fills both adapters from it and onClickNext reads its id.
     * onClickNext replaces it with each fetched level.
     */
    public static IdiomPj sIdiomPj;

    private IdiomPjCellAdapter mCellAdapter;
    private IdiomPjCharAdapter mCharAdapter;
    private ViewFlyAnimator mViewFlyAnimator;
    public IdiomGameRetDialog mGameRetDialog;
    public CountDownTimer mCountDownTimer;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pj;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.rvCell.setLayoutManager(new GridLayoutManager(mContext, 10));
        mCellAdapter = new IdiomPjCellAdapter();
        // Both adapters use this activity as their click listener, and onItemClickCallback tells
        // them apart by adapter type.
        mCellAdapter.setOnItemClickListener(this);
        mCellAdapter.fillCells(sIdiomPj);
        mDataBinding.rvCell.setAdapter(mCellAdapter);

        mDataBinding.rvChar.setLayoutManager(new GridLayoutManager(mContext, 6));
        mCharAdapter = new IdiomPjCharAdapter();
        mCharAdapter.setOnItemClickListener(this);
        mCharAdapter.setIdiomPj(sIdiomPj);
        mDataBinding.rvChar.setAdapter(mCharAdapter);

        // The fly animator is built only once the posted runnable runs on rvCell, so it stays null
        // until then.
        mDataBinding.rvCell.post(() -> mViewFlyAnimator = new ViewFlyAnimator(this));

        mDataBinding.tvTime.setVisibility(View.VISIBLE);

        // The timer length comes from the current level; see getCountDownDuration.
        mCountDownTimer = new CountDownTimer(getCountDownDuration());
        mCountDownTimer.setListener(this);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicks are ignored while a character is in flight, so no cell or character changes under
        // a running animation.
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }
        if (adapter instanceof IdiomPjCellAdapter) {
            //动画目标view
            View targetView = null;
            IdiomPjCellAdapter cellAdapter = mCellAdapter;
            // Moving the selection refreshes both the old and the new position, so only one cell
            // shows as selected.
            if (cellAdapter.selectedPos != position) {
                cellAdapter.notifyItemChanged(cellAdapter.selectedPos); //刷新上一次选中的
                cellAdapter.selectedPos = position;
                cellAdapter.notifyItemChanged(position);
            }

            //动画前提：单字已有点过字，才需要做动画
            IdiomPjCell item = mCellAdapter.getItem(position);
            IdiomPjCell selWordCell = item.getSelWordCell();
            // A filled cell is emptied at once, and its character flies back to its own view in
            // the character grid. The character is marked unselected only when the flight ends.
            if (selWordCell != null) {
                targetView = mCharAdapter.getItemView(selWordCell);
                mViewFlyAnimator.start(view, targetView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        selWordCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });

                item.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }
        } else {
            //点字时，需要有选定的单元格
            int selPos = mCellAdapter.selectedPos;
            // A negative selectedPos means no cell is selected, and the tap is then refused with a
            // toast.
            IdiomPjCell selCell = selPos >= 0 ? mCellAdapter.getItem(selPos) : null;
            if (selCell == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }

            //动画目标view
            View targetView = null;

            IdiomPjCell clickedCell = (IdiomPjCell) adapter.getItem(position);
            // The character is marked as used right away, so it shows as taken during its flight.
            clickedCell.setSelected(true);
            mCharAdapter.notifyDataSetChanged();

            IdiomPjCellAdapter cellAdapter = mCellAdapter;
            if (cellAdapter.selectedPos >= 0) {
                // The selected cell's view is looked up by adapter position. It is null when that
                // row is not attached, and the animator is then given a null target.
                RecyclerView.ViewHolder holder = cellAdapter.getRecyclerView().findViewHolderForAdapterPosition(cellAdapter.selectedPos);
                if (holder != null) {
                    targetView = holder.itemView;
                }
            }
            mViewFlyAnimator.start(view, targetView, new ViewFlyAnimator.IListener() {
                @Override
                public void onAnimEnd() {
                    // The selection is read again when the flight ends, rather than reused from
                    // the moment of the tap.
                    IdiomPjCellAdapter curAdapter = mCellAdapter;
                    IdiomPjCell curSelCell = curAdapter.selectedPos >= 0 ? curAdapter.getItem(curAdapter.selectedPos) : null;
                    int nextPos;
                    if (curSelCell == null) {
                        nextPos = -1;
                    } else {
                        // The character is attached to the cell, and the first cell still waiting
                        // for a character becomes the new selection. For example, if cells 0 to 2
                        // are filled and cell 3 waits, nextPos is 3; if none waits, nextPos stays
                        // -1.
                        curSelCell.setSelWordCell(clickedCell);
                        //选中下一个待填字的单元格
                        nextPos = -1;
                        List<IdiomPjCell> data = curAdapter.getData();
                        if (data != null && data.size() != 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).isWait2FillWord()) {
                                    nextPos = i;
                                    break;
                                }
                            }
                        }
                        curAdapter.setSelectedPos(nextPos);
                    }

                    //所有单元格都已点字完毕则检查答案
                    if (nextPos == -1) {
                        boolean allRight = true;
                        List<IdiomPjCell> cells = mCellAdapter.getData();
                        // Empty cells are skipped. A null or empty cell list leaves allRight true
                        // and so advances the level.
                        if (cells != null && cells.size() != 0) {
                            for (IdiomPjCell cell : cells) {
                                if (!cell.isEmptyCell() && !cell.isAnswerRight()) {
                                    allRight = false;
                                    break;
                                }
                            }
                        }
                        if (allRight) {
                            // The next level loads 500 ms after a fully correct board.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    onClickNext();
                                }
                            }, 500);
                        } else {
                            //清除答错单元格的选字
                            IdiomPjCellAdapter errAdapter = mCellAdapter;
                            List<IdiomPjCell> cellList = errAdapter.getData();
                            if (cellList != null && cellList.size() != 0) {
                                boolean changed = false;
                                // Only non-empty cells holding a wrong character lose it, and that
                                // character is released back to the grid as unselected. Correct
                                // cells keep their characters.
                                for (IdiomPjCell cell : cellList) {
                                    if (cell.isEmptyCell() || cell.isAnswerRight()) {
                                        continue;
                                    }
                                    IdiomPjCell wordCell = cell.getSelWordCell();
                                    if (wordCell != null) {
                                        wordCell.setSelected(false);
                                        cell.setSelWordCell(null);
                                        changed = true;
                                    }
                                }
                                if (changed) {
                                    errAdapter.notifyDataSetChanged();
                                }
                            }
                            mCharAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Maps the level's idiom count to a countdown length: up to 2 idioms give 30, 3 or 4 give 60,
     * 5 or 6 give 90, and more give 150, so 5 idioms give 90. A missing level or idiom list falls
     * back to 30.
     */
    public int getCountDownDuration() {
        if (sIdiomPj != null) {
            List<String> idiomList = sIdiomPj.getIdiomList();
            if (idiomList != null) {
                if (idiomList.size() <= 2) {
                    return 30;
                } else if (idiomList.size() <= 4) {
                    return 60;
                } else if (idiomList.size() <= 6) {
                    return 90;
                } else {
                    return 150;
                }
            }
        }
        return 30;
    }

    public void onClickNext() {
        // The next level is requested by the current id plus one, so for id 7 the fetcher is built
        // with 8.
        IdiomPjFetcher fetcher = new IdiomPjFetcher(sIdiomPj.getId() + 1);
        RxUtil.get(new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj idiomPj) {
                // State changes only when a level comes back: the static level, the saved pass id,
                // both grids and the countdown, whose length is recomputed from the new level. A
                // null result leaves the board and the timer as they were and shows a toast.
                if (idiomPj != null) {
                    //下一关才更新关数id
                    sIdiomPj = idiomPj;
                    int id = idiomPj.getId();
                    SpWriter.putInt(IdiomPrefs.prefs.sp, "key_idiom_pj_pass", id);

                    mCellAdapter.fillCells(sIdiomPj);
                    mCharAdapter.setIdiomPj(sIdiomPj);
                    // Replays rvCell's layout animation for the refilled grid.
                    mDataBinding.rvCell.scheduleLayoutAnimation();

                    restartCountDownTime();
                } else {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                }
            }
        }, fetcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.stop();
        }
    }

    public void restartCountDownTime() {
        if (this.mCountDownTimer != null) {
            this.mCountDownTimer.setOriTime(getCountDownDuration());
            this.mCountDownTimer.restart();
        }
    }

    private void showGameRetDialog() {
        if (mGameRetDialog == null) {
            mGameRetDialog = new IdiomGameRetDialog(this.mContext);
            mGameRetDialog.setListener(new IdiomGameRetDialog.Listener() {
                @Override
                public void onResult(boolean isReqFinish) {
                    if (isReqFinish) {
                        finish();
                    } else {
                        onTryAgain();
                    }
                }
            });
        }
        mGameRetDialog.show();

        // Stopped so the countdown does not run on under the dialog; the retry path restarts it.
        stopCountDownTime();
    }

    /**
     * Retry only resets the countdown, and the board keeps its cells and characters as they are.
     */
    public void onTryAgain() {
        restartCountDownTime();
    }

    public static void onBackClick(IdiomPjActivity a, View v) {
        a.onBackPressed();
    }

    /**
     * Static form of onClickNext that takes the activity explicitly.
     */
    public static void runDelayedTask(IdiomPjActivity a) {
        a.onClickNext();
    }

    @Override
    public void onUpdateTime(int curTime) {
        mDataBinding.tvTime.setText(String.valueOf(curTime));
    }

    @Override
    public void onEnd() {
        showGameRetDialog();
    }
}
