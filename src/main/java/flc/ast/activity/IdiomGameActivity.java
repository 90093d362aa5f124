/*
 * Menu screen for three idiom games: btn1, btn2 and btn3 open SelPassIdiomActivity,
 * IdiomGuessActivity and IdiomXxActivity, and the back icon closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityIdiomGameBinding;

import syxx.qoso.saxg.R;

public class IdiomGameActivity extends BaseAc<ActivityIdiomGameBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_game;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // The layout's click handler is this activity, so clicks on the bound buttons arrive in
        // onClickCallback.
        mDataBinding.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public static void onBackClick(IdiomGameActivity a, View v) {
        a.onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        Class<?> act = null;
        if (vId == R.id.btn1) {
            act = SelPassIdiomActivity.class;
        } else if (vId == R.id.btn2) {
            act = IdiomGuessActivity.class;
        } else if (vId == R.id.btn3) {
            act = IdiomXxActivity.class;
        }
        // A click from any other view leaves act null and starts nothing.
        if (act != null) {
            startActivity(act);
        }
    }
}
