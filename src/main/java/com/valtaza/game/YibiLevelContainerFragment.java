/*
 * Shows the level pages. A ViewPager2 holds one YibiSelLevelFragment per road list from
 * YibiRoadProvider, and a horizontal RecyclerView of indicators marks the current page. Both take
 * their count from the provider's list size, so page i always matches indicator i. The page-change
 * callback links the two; initView registers it and onDestroyView removes it.
 */
package com.valtaza.game;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.databinding.FragmentGameYbLevelContainerBinding;
import com.valtaza.game.yibi.YibiRoadProvider;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

public class YibiLevelContainerFragment extends BaseNoModelFragment<FragmentGameYbLevelContainerBinding> {

    //页面指示器适配器
    private YbPageIndicatorAdapter mIndicatorAdapter;

    /**
     * Marks the selected indicator and redraws them all. The null check is needed because the
     * callback is registered before the indicator adapter is created in initView.
     */
    private ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (null != mIndicatorAdapter) {
                mIndicatorAdapter.selectedPos = position;
                mIndicatorAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * One entry per road list, holding its index: three lists give [0, 1, 2].
     */
    private List<Integer> loadPages() {
        List<Integer> pageIndexList = new ArrayList<>();
        for (int i = 0; i < YibiRoadProvider.getRoadValuesList().size(); i++) {
            pageIndexList.add(i);
        }
        return pageIndexList;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        //设置ViewPage
        ViewPager2 pager = mDataBinding.viewPager;
        pager.registerOnPageChangeCallback(onPageChangeCallback);

        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment, not to the activity.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(
            getChildFragmentManager(), getLifecycle()) {
            @Override
            public int getItemCount() {
                return YibiRoadProvider.getRoadValuesList().size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Each page shows the road list at its own position.
                return YibiSelLevelFragment.newInstance(YibiRoadProvider.getRoadValuesList().get(position));
            }
        };
        pager.setAdapter(pagerAdapter);

        //设置RecyclerView
        RecyclerView rv = mDataBinding.rvIndicator;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(linearLayoutManager);
        mIndicatorAdapter = new YbPageIndicatorAdapter();
        mIndicatorAdapter.setNewInstance(loadPages());
        rv.setAdapter(mIndicatorAdapter);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_game_yb_level_container;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback on view destruction, since it refers to this fragment's indicator
        // adapter.
        mDataBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback);
    }
}
