/*
 * Shows a three-button entry screen. Each button click reaches onClickCallback, which maps btn1,
 * btn2 and btn3 to one activity class apiece and starts it.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.view.View;

import flc.ast.activity.AllActivity;
import flc.ast.activity.IdiomGameActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.databinding.FragmentKnowledgeBinding;

import stark.common.basic.base.BaseNoModelFragment;

import syxx.qoso.saxg.R;

/**
 * Knowledge hub with three entries that open activities.
 */
public class KnowledgeFragment extends BaseNoModelFragment<FragmentKnowledgeBinding> {


    @Override
    public int onCreate() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void initView() {
        // All three buttons share this fragment as their listener, so onClickCallback must handle
        // every id registered here.
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
        mDataBinding.btn3.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // cls stays null for an id the switch does not handle, and the null check below then skips
        // startActivity.
        Class<? extends Activity> cls = null;
        switch (view.getId()) {
            case R.id.btn1:
                cls = LearnWordActivity.class;
                break;
            case R.id.btn2:
                cls = IdiomGameActivity.class;
                break;
            case R.id.btn3:
                cls = AllActivity.class;
                break;
        }
        if (cls != null) {
            startActivity(cls);
        }
    }
}
