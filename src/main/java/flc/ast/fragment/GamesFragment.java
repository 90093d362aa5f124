/*
 * Menu of five image tabs, each opening a different game activity through the base class's
 * startActivity. An EventStatProxy event view is attached when the view is created.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.activity.DiffGameActivity;
import flc.ast.activity.JfczActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.WoodenFishActivity;
import flc.ast.activity.YiBiActivity;
import flc.ast.databinding.FragmentGamesBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import syxx.qoso.saxg.R;

public class GamesFragment extends BaseNoModelFragment<FragmentGamesBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_games;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5);
        mDataBinding.ivTab1.setOnClickListener(this);
        mDataBinding.ivTab2.setOnClickListener(this);
        mDataBinding.ivTab3.setOnClickListener(this);
        mDataBinding.ivTab4.setOnClickListener(this);
        mDataBinding.ivTab5.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        Class clazz;
        // Each tab id maps to one activity class; any other id returns without starting anything.
        switch (view.getId()) {
            case R.id.ivTab1:
                clazz = DiffGameActivity.class;
                break;
            case R.id.ivTab2:
                clazz = ShuDuLevelActivity.class;
                break;
            case R.id.ivTab3:
                clazz = WoodenFishActivity.class;
                break;
            case R.id.ivTab4:
                clazz = JfczActivity.class;
                break;
            case R.id.ivTab5:
                clazz = YiBiActivity.class;
                break;
            default:
                return;
        }
        startActivity(clazz);
    }
}
