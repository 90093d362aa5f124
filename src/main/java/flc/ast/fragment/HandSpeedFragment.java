/*
 * Shows a menu screen whose seven clickable views each open another screen, and reports two event
 * views to the stat proxy while the view is set up. initView registers this fragment as the click
 * listener for all seven views, so each click reaches onClickCallback, which maps the view id to a
 * target screen.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PinyinActivity;
import flc.ast.activity.SelPassDZActivity;
import flc.ast.databinding.FragmentHandSpeedBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import syxx.qoso.saxg.R;

public class HandSpeedFragment extends BaseNoModelFragment<FragmentHandSpeedBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_hand_speed;
    }

    @Override
    public void initView() {
        // Hands the event1 and event5 views to the stat proxy together with the hosting activity.
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
        mDataBinding.btn3.setOnClickListener(this);
        mDataBinding.item1.setOnClickListener(this);
        mDataBinding.item2.setOnClickListener(this);
        mDataBinding.item3.setOnClickListener(this);
        mDataBinding.item4.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Three item ids start the level picker with a mode number and return at once (item4 gives
        // 0, item1 gives 1, item2 gives 2). The other handled ids pick an activity class that is
        // opened below. An id the switch does not handle leaves cls null, so nothing is started.
        Class<? extends Activity> cls = null;
        switch (view.getId()) {
            case R.id.item1:
                SelPassDZActivity.start(mContext, 1);
                return;
            case R.id.item2:
                SelPassDZActivity.start(mContext, 2);
                return;
            case R.id.item3:
                cls = PinyinActivity.class;
                break;
            case R.id.item4:
                SelPassDZActivity.start(mContext, 0);
                return;
            case R.id.btn1:
                cls = PianoFreeTrainActivity.class;
                break;
            case R.id.btn2:
                cls = LearnWordActivity.class;
                break;
            case R.id.btn3:
                cls = IdiomGameActivity.class;
                break;
        }
        if (cls != null) {
            startActivity(cls);
        }
    }
}
