/*
 * Runs a level-based game view and moves the player from level to level. The view's init callback
 * reports a maximum point count, which builds the level provider and applies the current level.
 * When a level ends, a result dialog opens, and its confirm button either goes to the next level
 * or resets and replays the same one. The current level is saved in shared preferences under
 * KEY_LEVEL whenever a level is applied, and it is read back in initView, so play resumes at the
 * last applied level. updateLevelData uses mLevelDataProvider, which only exists after the init
 * callback, so level changes must come after it.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.jfcz.JfczLevelData;
import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.callback.JfczInitListener;
import com.valtaza.game.jfcz.callback.OnGameFinished;
import com.valtaza.game.jfcz.callback.OnPointBiuFinished;

import util.SpUtils;
import util.SpWriter;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityJfczBinding;
import flc.ast.databinding.DialogGameRetBinding;
import flc.ast.dialog.GameRetDialog;

import syxx.qoso.saxg.R;

public class JfczActivity extends BaseAc<ActivityJfczBinding> {

    /**
     * Starts at 1, but initView overwrites it with the stored level, or 1 when nothing is stored.
     */
    private int curLevel = 1;
    private static final String KEY_LEVEL = "key_level";

    private final SpUtils mSpUtils = SpUtils.getInstance("jfcz");
    private JfczLevelDataProvider mLevelDataProvider;

    @Override
    public int onCreate() {
        return R.layout.activity_jfcz;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        curLevel = mSpUtils.sp.getInt(KEY_LEVEL, 1);
        mDataBinding.jfczView.setInitListener(new JfczInitListener() {
            @Override
            public void onInit(int maxPointCount) {
                // The provider is built on the first init only. Later init calls just update its
                // max point count, and every init reapplies curLevel to the view.
                if (mLevelDataProvider == null) {
                    mLevelDataProvider = new JfczLevelDataProvider(maxPointCount);
                }
                mLevelDataProvider.setMaxPointCount(maxPointCount);
                updateLevelData(curLevel);
            }
        });
        mDataBinding.jfczView.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onFail() {
                showCurLevelRetDialog(false);
            }

            @Override
            public void onSuccess() {
                showCurLevelRetDialog(true);
            }
        });
        mDataBinding.jfczView.setOnPointBiuFinishedListener(new OnPointBiuFinished() {
            @Override
            public void onPointFinished(int leftCount) {

            }
        });

        mDataBinding.back.setOnClickListener(v -> onBackPressed());
    }

    public static void handleClick(JfczActivity activity, View v) {
        activity.onBackPressed();
    }

    @Override
    public void initData() {

    }

    /**
     * Increments first and rolls back if the level has no data, so curLevel always names a level
     * that was applied. For example, at level 5 with no level 6, curLevel returns to 5 and
     * updateLevelData shows its toast.
     */
    private void clickNextLevel() {
        curLevel++;
        boolean ret = updateLevelData(curLevel);
        if (!ret) {
            curLevel--;
        }
    }

    private void clickPreLevel() {
        // Level 1 is the floor, and asking for the level before it only shows a toast.
        if (curLevel > 1) {
            curLevel--;
            updateLevelData(curLevel);
        } else {
            ToastUtils.showLong("没有上一关了");
        }
    }

    private void saveLevel(int level) {
        SpWriter.putInt(mSpUtils.sp, KEY_LEVEL, level);
    }

    /**
     * 更新关卡数据
     *
     * @param level 要更新的level
     * @return 是否能更新
     */
    private boolean updateLevelData(int level) {
        JfczLevelData levelData = mLevelDataProvider.getLevelData(level);
        // A null result means the provider has no such level. The view keeps its old settings and
        // the level is not saved.
        if (levelData == null) {
            ToastUtils.showLong("没有更多关卡数据了");
            return false;
        }
        mDataBinding.jfczView.setCount(levelData.initCount, levelData.restCount);
        mDataBinding.jfczView.setRotateSpeed(levelData.rotateSpeed);
        mDataBinding.jfczView.setBiuSpeed(levelData.biuSpeed);
        // Saved only after the view has been configured, so the stored level always matches what
        // was last shown.
        saveLevel(level);
        return true;
    }

    private void showCurLevelRetDialog(boolean isWin) {
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        DialogGameRetBinding binding = dialog.getBinding();
        // A win keeps the dialog layout's own images, while a loss swaps in the fail images.
        if (!isWin) {
            binding.ivResult.setImageResource(R.drawable.sb);
            binding.ivConfirm.setImageResource(R.drawable.jx1);
        }
        binding.ivConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (isWin) {
                clickNextLevel();
            } else {
                // On a loss the view is reset before start(true), which replays the same level
                // with the settings already applied.
                mDataBinding.jfczView.reset();
                mDataBinding.jfczView.start(true);
            }
        });
    }
}
