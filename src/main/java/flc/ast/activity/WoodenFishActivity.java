/*
 * Hosts a FishFragment in the flContainer view and wires the back button and the settings button,
 * which opens WoodenFishSetActivity.
 */
package flc.ast.activity;

import android.view.View;

import util.FragmentHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWoodenFishBinding;
import flc.ast.fragment.FishFragment;

import syxx.qoso.saxg.R;

public class WoodenFishActivity extends BaseAc<ActivityWoodenFishBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_wooden_fish;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Layout);
        mDataBinding.ivBack.setOnClickListener(this::goBack);
        // Passes this activity to the layout's binding as its click listener. Clicks bound there
        // arrive in onClickCallback.
        mDataBinding.setClickListener(this);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Static form of the back click. It delegates to the private goBack, so it has the same effect
     * as pressing ivBack.
     */
    public static void handleClick(WoodenFishActivity activity, View v) {
        activity.goBack(v);
    }

    @Override
    public void initData() {
        FragmentHelper.add(getSupportFragmentManager(), new FishFragment(), R.id.flContainer);
    }

    @Override
    public void onClickCallback(View v) {
        // Only the settings icon is handled here. Clicks on any other view id do nothing.
        if (v.getId() == R.id.ivSetting) {
            startActivity(WoodenFishSetActivity.class);
        }
    }
}
