/*
 * Runs a spot-the-difference game. The diff container reports taps through ContainerListener
 * callbacks, and the adapter keeps one flag per difference of the current image. A one-second
 * main-thread countdown ends the round in failure when it reaches zero. Finding every difference
 * stops the countdown and shows a result dialog that advances to the next level, wrapping to the
 * first after the last; the failure dialog replays the current level. updateContent loads the
 * image, resets the flags and restarts the timer, and every level change here goes through it.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.finddiff.lib.DiffImage;
import com.valtaza.finddiff.lib.DiffImgContainer;
import com.valtaza.finddiff.lib.DiffLevelManager;
import com.valtaza.finddiff.lib.DiffRect;
import com.valtaza.finddiff.lib.DiffSoundManager;

import app.listener.DiffGameClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.DiffItemAdapter;
import flc.ast.databinding.ActivityDfGameBinding;
import flc.ast.databinding.DialogGameRetBinding;
import flc.ast.dialog.GameRetDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

import syxx.qoso.saxg.R;

public class DiffGameActivity extends BaseAc<ActivityDfGameBinding> implements DiffImgContainer.ContainerListener {
    /**
     * One Boolean per difference of the current image, true once found, shown as a horizontal row.
     */
    private DiffItemAdapter mDiffItemAdapter;
    private DiffSoundManager mSoundManager = DiffSoundManager.getInstance();
    /**
     * Seconds left in the round; updateContent resets it to INIT_TIME and each tick subtracts one.
     */
    private int mCountDownTime = 150;
    /**
     * Main-looper handler that drives taskCountDown; its callbacks are removed whenever the round
     * ends or restarts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private static final int INIT_TIME = 150; //初始倒计时

    @Override
    public int onCreate() {
        return R.layout.activity_df_game;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvPrompt.setOnClickListener(this);
        mDataBinding.ivRetryAgain.setOnClickListener(this);
        mDataBinding.diffContainer.setListener(this);
        DiffImage di = DiffLevelManager.getInstance().getCurLevelDiffImage();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvLevel.setLayoutManager(layoutManager);
        mDiffItemAdapter = new DiffItemAdapter();
        mDataBinding.rvLevel.setAdapter(mDiffItemAdapter);
        updateContent(di);
    }

    @Override
    public void initData() {
        // The seek bar only displays remaining time, so touch is disabled; a max of INIT_TIME
        // makes progress equal the seconds left.
        mDataBinding.sbCountdown.setEnabled(false);
        mDataBinding.sbCountdown.setMax(INIT_TIME);
    }

    @Override
    public void onTouchSame() {
        // A tap on a matching spot only plays the wrong sound; no time is deducted.
        mSoundManager.playWrong();
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean isCompletedCurDiff) {
        List<Boolean> datalist = mDiffItemAdapter.getData();
        // The first still-false flag is marked, so the found count fills left to right no matter
        // which difference was tapped.
        if (datalist != null && datalist.size() != 0) {
            for (int i = 0; i < datalist.size(); i++) {
                if (!datalist.get(i)) {
                    datalist.set(i, true);
                    mDiffItemAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // When the whole image is solved the pending tick is removed before the dialog, so the
        // fail path cannot also fire.
        if (isCompletedCurDiff) {
            mSoundManager.playSuccess();
            mHandler.removeCallbacks(taskCountDown);
            showSuccessDialog();
        } else {
            mSoundManager.playRight();
        }
    }

    private void clickPrompt() {
        mDataBinding.diffContainer.prompt();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvPrompt) {
            clickPrompt();
        } else if (v == mDataBinding.ivRetryAgain) {
            retryAgain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSoundManager != null) {
            mSoundManager.release();
        }
        // Removing the pending tick stops the countdown from running after the activity is
        // destroyed.
        mHandler.removeCallbacks(taskCountDown);
    }

    private List<Boolean> getAdapterData(DiffImage curDiffImage) {
        // A null image yields null, which updateContent passes to setNewInstance as the adapter
        // data.
        if (curDiffImage == null) {
            return null;
        }
        List<Boolean> datalist = new ArrayList<>();
        // One false entry per difference point, e.g. five points give five unfound flags.
        for (int i = 0; i < curDiffImage.diffPoints.size(); ++i) {
            datalist.add(false);
        }
        return datalist;
    }

    private Runnable taskCountDown = new Runnable() {
        @Override
        public void run() {
            // The count drops before the check, so from 150 the first tick shows 149; at 0 the
            // fail dialog appears and the task is not posted again, which ends the countdown.
            --mCountDownTime;
            if (mCountDownTime <= 0) {
                showFailDialog();
                mSoundManager.playFail();
            } else {
                // Seconds become milliseconds for TimeUtil.getMmss, e.g. 149 becomes 149000.
                mDataBinding.tvCountDownTime.setText(TimeUtil.getMmss(mCountDownTime * 1000));
                mDataBinding.sbCountdown.setProgress(mCountDownTime);
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    private void nextLevel() {
        DiffImage nextDi = DiffLevelManager.getInstance().getNextLevelDiffImage();
        // A null next image means the last level was passed, so the level is reset and the current
        // image is loaded again.
        if (nextDi == null) {
            DiffLevelManager.getInstance().resetLevel();
            nextDi = DiffLevelManager.getInstance().getCurLevelDiffImage();
        }
        updateContent(nextDi);
    }

    private void retryAgain() {
        DiffImage curDi = DiffLevelManager.getInstance().getCurLevelDiffImage();
        updateContent(curDi);
    }

    private void updateContent(DiffImage curDi) {
        mDataBinding.diffContainer.setDiffImage(curDi);
        mDiffItemAdapter.setNewInstance(getAdapterData(curDi));
        mCountDownTime = INIT_TIME;
        // Removing any pending tick before posting keeps a single countdown; without it a retry
        // would make time fall twice per second.
        mHandler.removeCallbacks(taskCountDown);
        mHandler.post(taskCountDown);
    }

    private void showSuccessDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        // The success dialog keeps its default images and gives the listener 0, where the fail
        // dialog gives 1.
        dialog.getBinding().ivConfirm.setOnClickListener(new DiffGameClickListener(this, dialog, 0));
    }

    private void showFailDialog() {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        DialogGameRetBinding diffDialog = dialog.getBinding();
        // The fail dialog replaces the default result and confirm images.
        diffDialog.ivResult.setImageResource(R.drawable.sb);
        diffDialog.ivConfirm.setImageResource(R.drawable.jx1);
        diffDialog.ivConfirm.setOnClickListener(new DiffGameClickListener(this, dialog, 1));
    }

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClick(DiffGameActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Static bridges take the activity explicitly, so an outside listener object can reach the
     * private dialog handlers.
     */
    public static void handleFirstClick(DiffGameActivity activity, GameRetDialog dialog, View view) {
        activity.onSuccessDialogClick(dialog, view);
    }

    public static void handleSecondClick(DiffGameActivity activity, GameRetDialog dialog, View view) {
        activity.onFailDialogClick(dialog, view);
    }

    private void onSuccessDialogClick(GameRetDialog dialog, View view) {
        dialog.dismiss();
        // The dialog is dismissed first, then nextLevel loads the following image and restarts the
        // countdown.
        nextLevel();
    }

    private void onFailDialogClick(GameRetDialog dialog, View view) {
        dialog.dismiss();
        // Reloads the same level with a full countdown and all flags cleared.
        retryAgain();
    }
}
