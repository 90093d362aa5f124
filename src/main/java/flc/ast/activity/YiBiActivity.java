/*
 * Plays one-stroke puzzle levels in sequence. It flattens the grouped roads from YibiRoadProvider
 * into one list and resumes at the index saved by YibiPrefUtil under Key. It then shows that road
 * in the grid view. When the grid reports a pass, a GameRetDialog appears; its next button leads
 * to onPassDialogClick, which dismisses the dialog, advances the index, saves it and redraws. The
 * grid listener turns off selection and hints.
 */
package flc.ast.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.YibiPassDialog;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import app.adapter.listeners.DispatchClickListener;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityYiBiBinding;
import flc.ast.dialog.GameRetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import syxx.qoso.saxg.R;

public class YiBiActivity extends BaseAc<ActivityYiBiBinding> {

    /**
     * All levels of every group in one list; mPlayPos indexes into it.
     */
    private List<YibiRoad> mRoadList;
    private int mPlayPos;
    /**
     * Level key under which YibiPrefUtil stores the reached position.
     */
    private static final int Key = 0;
    private YibiPassDialog mPassDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_yi_bi;
    }

    /**
     * The Stream API used to flatten the road groups needs API level 24 (N).
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        // Concatenates the groups in order, e.g. groups [[a,b],[c]] become [a,b,c]. Later levels
        // therefore follow straight on from earlier groups.
        mRoadList = YibiRoadProvider.getRoadValuesList().stream().flatMap(List::stream).collect(Collectors.toCollection(ArrayList::new));
        mDataBinding.ivBack.setOnClickListener(this::goBack);
    }

    @Override
    public void initData() {
        // The saved value is used directly as a list index. initView must have filled mRoadList
        // before this runs.
        mPlayPos = YibiPrefUtil.getPassedPosInLevel(Key);
        initGrid();
    }

    private void initGrid(){
        YibiRoad road = mRoadList.get(mPlayPos);
        mDataBinding.yibiView.setRoad(road, mYibiListener);
    }

    /** The back button's click, in the form the merged click listener calls. */
    public static void handleClick(YiBiActivity activity, View view) {
        activity.goBack(view);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Static form taking the activity and the dialog. These are the two objects handed to
     * DispatchClickListener in showPassDialog.
     */
    public static void onPassDialogClick(YiBiActivity activity, GameRetDialog dialog, View view) {
        activity.onPassDialogClick(dialog, view);
    }

    private void onPassDialogClick(GameRetDialog dialog, View view) {
        dialog.dismiss();
        next();
    }

    private void next(){
        // At the last index nothing advances and a toast is shown. For example, with 30 roads,
        // position 29 stops here.
        if (mPlayPos >= mRoadList.size() - 1){
            ToastUtils.showShort(R.string.no_next_level);
            return;
        }
        // The pre-increment saves the new position before the grid is redrawn, so a restart
        // resumes at the next level.
        YibiPrefUtil.savePassedPosInLevel(Key, ++mPlayPos);
        initGrid();
    }

    private void showPassDialog(){
        GameRetDialog dialog = new GameRetDialog(mContext);
        dialog.show();
        // The next button's click is dispatched with both this activity and the dialog, so the
        // handler can dismiss the dialog and then advance.
        dialog.getBinding().ivNext.setOnClickListener(new DispatchClickListener(this, dialog));
    }

    private YibiGridView.GridListener mYibiListener = new YibiGridView.GridListener() {
        @Override
        public void onLevelPassed(YibiRoad road) {
            showPassDialog();
        }

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isHintEnabled() {
            return false;
        }

        @Override
        public void onProgress(boolean isAfterPass) {

        }

        @Override
        public void onRoadChanged(YibiRoad road, List<Integer> dirList) {

        }
    };
}
