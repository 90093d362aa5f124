/*
 * Runs a find-the-difference round. DiffImgContainer shows the current level's image pair and
 * reports hits and misses through ContainerListener. A horizontal list shows one marker per
 * difference, and a countdown that ticks once per second limits the round. updateContent is where
 * every level starts, resetting the markers and the timer. A win stops the timer and offers the
 * next level; a timeout offers a retry of the same level. Levels come from DiffLevelManager, and
 * sounds come from DiffSoundManager, which is released in onDestroy.
 */
package com.valtaza.finddiff.lib;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.finddiff.lib.databinding.ActivityDfGameBinding;

import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.DiffItemAdapter;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.TimeUtil;

import syxx.qoso.saxg.R;

public class DiffGameActivity extends BaseNoModelActivity<ActivityDfGameBinding> implements DiffImgContainer.ContainerListener {

    /**
     * Round length in seconds; taskCountDown lowers it by one per run.
     */
    private static final int INIT_TIME = 150;
    /**
     * Bound to the main looper, so countdown runs update views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCountDownTime = INIT_TIME;
    private DiffItemAdapter mDiffItemAdapter;

    private DiffSoundManager mSoundManager = DiffSoundManager.getInstance();

    private void clickPrompt() {
        mDataBinding.diffContainer.prompt();
    }

    private List<Boolean> getAdapterData(DiffImage diffImage) {
        if (diffImage == null) {
            return null;
        }
        List<Boolean> data = new ArrayList<Boolean>();
        // One false entry per difference point; each found difference turns the first false entry
        // to true.
        for (int i = 0; i < diffImage.diffPoints.size(); i++) {
            data.add(false);
        }
        return data;
    }

    private void handleBackClick(View v) {
        onBackPressed();
    }

    private void nextLevel() {
        DiffImage diffImage = DiffLevelManager.getInstance().getNextLevelDiffImage();
        // A null next level means there are none left, so the level is reset and its current image
        // is loaded instead.
        if (diffImage == null) {
            // 最后一关 ==> 重头开始
            DiffLevelManager.getInstance().resetLevel();
            diffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();
        }
        updateContent(diffImage);
    }

    // 再试一次
    private void retryAgain() {
        updateContent(DiffLevelManager.getInstance().getCurLevelDiffImage());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::handleBackClick);
        mDataBinding.tvPrompt.setOnClickListener(this);

        mDataBinding.diffContainer.setListener(this);
        DiffImage diffImage = DiffLevelManager.getInstance().getCurLevelDiffImage();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLevel.setLayoutManager(manager);
        DiffItemAdapter adapter = mDiffItemAdapter = new DiffItemAdapter();
        mDataBinding.rvLevel.setAdapter(adapter);

        updateContent(diffImage);
    }

    private void showFailDialog() {
        DialogUtil.asConfirmNotCancel(this, "", getString(R.string.df_pass_level_fail_tip), getString(R.string.df_try_again),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        retryAgain();
                    }
                });
    }

    private void showSuccessDialog() {
        DialogUtil.asConfirmNotCancel(this, "", getString(R.string.df_pass_level_tip), getString(R.string.next_level),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        nextLevel();
                    }
                });
    }

    private void updateContent(DiffImage diffImage) {
        // The label shows getCurLevel() plus one, so a level value of 0 is displayed as 1.
        mDataBinding.tvLevel.setText(getString(R.string.df_level_fmt, DiffLevelManager.getInstance().getCurLevel() + 1));

        mDataBinding.diffContainer.setDiffImage(diffImage);
        mDiffItemAdapter.setNewInstance(getAdapterData(diffImage));

        mCountDownTime = INIT_TIME;
        // Removing before posting keeps a single countdown chain when a level restarts mid-count.
        // The immediate first run drops 150 to 149.
        mHandler.removeCallbacks(taskCountDown);
        mHandler.post(taskCountDown);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvPrompt) {
            clickPrompt();
        }
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarVisibility(this, false);
        return R.layout.activity_df_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        // Removing pending runs stops the countdown from updating views after the activity is
        // destroyed.
        mHandler.removeCallbacks(taskCountDown);
    }

    @Override
    public void onFindOneDiff(DiffRect point, boolean isFinishGame) {
        // update level
        DiffItemAdapter adapter = mDiffItemAdapter;

        // Marks the first unfound slot rather than one tied to the touched point, so markers fill
        // in the order differences are found.
        List<Boolean> data = adapter.getData();
        if (data != null && data.size() != 0) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i)) {
                    data.set(i, true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        if (isFinishGame) {
            mSoundManager.playSuccess();
            // Stopping the countdown here keeps the fail dialog from appearing over the success
            // dialog.
            mHandler.removeCallbacks(taskCountDown);
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    @Override
    public void onTouchSame() {
        mSoundManager.playWrong();
    }

    // 倒计时任务
    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            mCountDownTime--;
            // At zero the task is not posted again, so the countdown ends; a retry starts it again
            // through updateContent.
            if (mCountDownTime <= 0) {
                // 时间到，还没通关
                showFailDialog();
                mSoundManager.playFail();
            } else {
                // 更新倒计时
                mDataBinding.tvCountDownTime.setText(TimeUtil.getMmss(mCountDownTime * 1000));
                // Posts itself again one second later; starting from 150, the first run shows 149
                // seconds left.
                mHandler.postDelayed(this, 1_000);
            }
        }
    };

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClick(DiffGameActivity activity, View v) {
        activity.handleBackClick(v);
    }
}
