/*
 * Hosts the Yibi screens in the single container R.id.flFragment. The level-container fragment is
 * added there once without the back stack, and each play fragment is pushed on top of it. Showing
 * a play fragment hides the level list and marks args_is_hide true. Backing out of the last play
 * fragment shows the list again and marks it false. Both paths rely on mLevelContainerFragment,
 * which initView sets, so initView must run before either one.
 */
package com.valtaza.game;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.valtaza.game.databinding.ActivityGameYibiBinding;

import util.FragmentHelper;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

import syxx.qoso.saxg.R;

public class YibiActivity extends BaseNoModelActivity<ActivityGameYibiBinding> {

    private YibiLevelContainerFragment mLevelContainerFragment;

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // A count of 1 means exactly one play fragment is stacked. This back press will pop it, so
        // the level list is re-shown first.
        if (fm.getBackStackEntryCount() == 1) {
            YibiLevelContainerFragment dstFragment = mLevelContainerFragment;
            Bundle args = dstFragment.getArguments();
            if (args == null) {
                args = new Bundle();
                dstFragment.setArguments(args);
            }
            // The flag in the arguments is kept in step with the list's visibility.
            args.putBoolean("args_is_hide", false);
            // 2: show the level list again
            FragmentHelper.operate(
                2,
                dstFragment.getFragmentManager(),
                null,
                dstFragment);
        }
        // Runs in every case: it pops the play fragment or, with an empty back stack, leaves the
        // activity.
        super.onBackPressed();
    }

    /**
     * Called by YibiSelLevelFragment with a play fragment it has already built.
     */
    public void showYibiPlayFragment(YibiPlayFragment fragment) {
        YibiLevelContainerFragment dstFragment = mLevelContainerFragment;
        Bundle args = dstFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            dstFragment.setArguments(args);
        }
        args.putBoolean("args_is_hide", true);
        // 4: hide the level list while playing
        FragmentHelper.operate(
            4,
            dstFragment.getFragmentManager(),
            null,
            dstFragment);
        // Pushed into the same container, on top of the hidden level list.
        FragmentHelper.addFragmentToStack(
            getSupportFragmentManager(),
            fragment,
            R.id.flFragment,
            null,
            false,
            true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // The on-screen back arrow goes through onBackPressed, so it re-shows the level list just
        // as the system back does.
        mDataBinding.ivBack.setOnClickListener(v -> handleBack(v));

        // Added without the back stack, so it stays underneath every play fragment; a recreated
        // screen keeps the one restored under the tag it was added with.
        mLevelContainerFragment = (YibiLevelContainerFragment) getSupportFragmentManager()
            .findFragmentByTag(YibiLevelContainerFragment.class.getName());
        // Only a fresh start adds a new container; adding another on recreation would stack a
        // duplicate.
        if (mLevelContainerFragment == null) {
            mLevelContainerFragment = new YibiLevelContainerFragment();
            FragmentHelper.addFragment(
                getSupportFragmentManager(),
                mLevelContainerFragment,
                R.id.flFragment);
        }
    }

    @Override
    public int onCreate() {
        // The status bar is set up before the layout id is returned.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_game_yibi;
    }

    private void handleBack(View v) {
        onBackPressed();
    }

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClicked(YibiActivity activity, View v) {
        activity.handleBack(v);
    }
}
