/*
 * Pinyin menu screen: three buttons open the info, alphabet and syllabary-list screens, and the
 * back icon closes it.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPinyinBinding;

import syxx.qoso.saxg.R;

public class PinyinActivity extends BaseAc<ActivityPinyinBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_pinyin;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(v -> {
            goBack(v);
        });
        // All three buttons share this activity as their listener, and onClickCallback routes them
        // by view id.
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
        mDataBinding.btn3.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        Class<?> clz;
        // Any id other than the three buttons returns without starting a screen.
        switch (v.getId()) {
            case R.id.btn1:
                clz = PinyinInfoActivity.class;
                break;
            case R.id.btn2:
                clz = PinyinAlphabetActivity.class;
                break;
            case R.id.btn3:
                clz = PinyinSyllabaryListActivity.class;
                break;
            default:
                return;
        }
        startActivity(clz);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    /** The back click that the merged dispatcher (MultiTargetClickListener case 2) hands on. */
    public static void handleClick(PinyinActivity activity, View v) {
        activity.goBack(v);
    }
}
