/*
 * Lists the levels of one road list in a five-column grid, finding the list through the index in
 * its arguments. A tap on a level past the saved progress is refused. Any other tap builds a play
 * fragment, with this fragment wrapped as its listener, and YibiActivity shows it. The play
 * fragment later calls refreshLevels, so newly unlocked levels redraw.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.databinding.FragmentGameYbSelLevelBinding;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.List;

import listener.FragmentKeyListener;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

public class YibiSelLevelFragment extends BaseNoModelFragment<FragmentGameYbSelLevelBinding> {

    private YbLevelAdapter mLevelAdapter;
    /**
     * Stays 0 until initView derives it from the road list.
     */
    private int mListIdx = 0;//level List索引
    private List<YibiRoad> mRoadList;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mRoadList = YibiRoadProvider.getRoadValuesList().get(requireArguments().getInt("args_list_idx"));
        RecyclerView rlv = mDataBinding.rvLevel;
        int spanCount = 5;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        rlv.setLayoutManager(layoutManager);

        // The adapter gets the list's provider index along with the column count.
        mLevelAdapter = new YbLevelAdapter(YibiRoadProvider.getIndexOf(mRoadList), spanCount);
        mLevelAdapter.setOnItemClickListener(this);
        mLevelAdapter.setNewInstance(mRoadList);
        rlv.setAdapter(mLevelAdapter);
        // The click gate below uses this index to look up saved progress.
        mListIdx = YibiRoadProvider.getIndexOf(mRoadList);
    }

    private void notifyLevelsChanged() {
        mLevelAdapter.notifyDataSetChanged();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_sel_level;
    }

    public static void refreshLevels(YibiSelLevelFragment fragment) {
        fragment.notifyLevelsChanged();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions up to the saved value are open: with 3 saved, positions 0 to 3 play and 4 is
        // refused.
        if (position > YibiPrefUtil.getPassedPosInLevel(mListIdx)) {
            ToastUtils.showShort(R.string.game_complete_pre_pass_first);
            return;
        }

        // Outside YibiActivity, a tap does nothing.
        if (getActivity() instanceof YibiActivity) {
            YibiPlayFragment playFragment = YibiPlayFragment.newInstance(mRoadList, position);
            // showPassDialog in the play fragment casts this wrapper back to reach this fragment.
            playFragment.setListener(new FragmentKeyListener(this));
            ((YibiActivity) getActivity()).showYibiPlayFragment(playFragment);
        }
    }

    /**
     * The road list's index goes in the arguments, so a recreated fragment finds its list again.
     */
    public static YibiSelLevelFragment newInstance(List<YibiRoad> roadList) {
        // Stores the list's index, not the list; initView maps it back through YibiRoadProvider.
        YibiSelLevelFragment fragment = new YibiSelLevelFragment();
        Bundle args = new Bundle();
        args.putInt("args_list_idx", YibiRoadProvider.getIndexOf(roadList));
        fragment.setArguments(args);
        return fragment;
    }
}
