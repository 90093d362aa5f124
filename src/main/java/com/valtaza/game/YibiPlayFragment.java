/*
 * Plays the roads of one list in YibiGridView. The list and position live in static fields that
 * initView restores from the arguments. next() advances the position and writes it back to the
 * arguments, so a restored fragment resumes on the same road. When the grid reports a pass, the
 * dialog opens once and progress is saved. The level picker that opened this fragment is then
 * refreshed.
 */
package com.valtaza.game;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.game.databinding.FragmentGameYbPlayBinding;
import com.valtaza.game.yibi.YibiGridView;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import listener.FragmentKeyListener;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

/**
 * Plays one road from a list; the list and position are static, so only one play fragment's state
 * exists at a time, and the arguments keep them for a restored fragment.
 */
public class YibiPlayFragment extends BaseNoModelFragment<FragmentGameYbPlayBinding> {

    private static int sPlayPos;
    private static List<YibiRoad> sRoadList;
    private PlayFragmentListener listener;
    private YibiPassDialog mPassDialog;

    /**
     * The list travels as its provider index; initView turns it back into the list with get().
     */
    public static YibiPlayFragment newInstance(List<YibiRoad> yibiRoadList, int playPos) {
        YibiPlayFragment fragment = new YibiPlayFragment();
        // Kept in static fields, and in the arguments so a restored fragment takes them back.
        sRoadList = yibiRoadList;
        sPlayPos = playPos;
        Bundle args = new Bundle();
        args.putInt("args_list_idx", YibiRoadProvider.getIndexOf(yibiRoadList));
        args.putInt("args_play_pos", playPos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With 10 roads, position 8 moves to 9, and at 9 a toast says there is no next level. The
     * pre-increment moves the position before the road is read.
     */
    final void next() {
        if (sPlayPos < sRoadList.size() - 1) {
            mDataBinding.gridView.setRoad(
                sRoadList.get(++sPlayPos),
                mYibiListener);
            // Keeps the arguments in step, so recreation resumes on the new road, not the first
            // one played.
            requireArguments().putInt("args_play_pos", sPlayPos);
        } else {
            ToastUtils.showShort(R.string.no_next_level);
        }
    }

    private void showPassDialog() {
        // Built on the first pass and reused for later roads.
        if (mPassDialog == null) {
            mPassDialog = new YibiPassDialog(getActivity());
            mPassDialog.setListener(new YibiPassDialog.PassDialogListener() {
                @Override
                public YibiPlayFragment getPlayFragment() {
                    return YibiPlayFragment.this;
                }
            });
        }

        // Guards against a repeated pass report showing the dialog twice or saving twice.
        if (!mPassDialog.isShowing()) {
            mPassDialog.show();
            // A replayed earlier level keeps the progress already saved.
            int listIdx = YibiRoadProvider.getIndexOf(sRoadList);
            // Stores the count of roads passed: passing position 2 saves 3, which unlocks position
            // 3. Replaying position 1 with 5 saved keeps max(2, 5) = 5.
            YibiPrefUtil.savePassedPosInLevel(
                listIdx,
                Math.max(sPlayPos + 1, YibiPrefUtil.getPassedPosInLevel(listIdx)));
            if (listener != null) {
                // The listener must be a FragmentKeyListener wrapping a YibiSelLevelFragment, as
                // YibiSelLevelFragment sets it; the cast relies on that.
                YibiSelLevelFragment.refreshLevels((YibiSelLevelFragment) ((FragmentKeyListener) listener).fragment);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Re-reads the statics from the arguments, so they match this fragment even if another
        // instance changed them.
        sRoadList = YibiRoadProvider.getRoadValuesList().get(requireArguments().getInt("args_list_idx"));
        sPlayPos = requireArguments().getInt("args_play_pos");
        YibiRoad yibiRoad = sRoadList.get(sPlayPos);
        mDataBinding.gridView.setRoad(yibiRoad, mYibiListener);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_play;
    }

    public void setListener(PlayFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * Selection and hints are turned off; of the grid's events, only a pass triggers any action
     * here.
     */
    private YibiGridView.GridListener mYibiListener = new YibiGridView.GridListener() {

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public boolean isHintEnabled() {
            return false;
        }

        @Override
        public void onRoadChanged(YibiRoad road, List<Integer> intersectList) {

        }

        @Override
        public void onLevelPassed(YibiRoad road) {
            showPassDialog();
        }

        @Override
        public void onProgress(boolean on) {

        }
    };

    /**
     * Has no methods; showPassDialog only uses it through the cast to FragmentKeyListener.
     */
    public interface PlayFragmentListener {

    }
}
