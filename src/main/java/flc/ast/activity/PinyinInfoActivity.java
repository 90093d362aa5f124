/*
 * Static pinyin information screen. initView passes the event1 view to getStartEvent1 and makes
 * the back icon call onBackPressed, while initData loads no data.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPinyinInfoBinding;

import syxx.qoso.saxg.R;

public class PinyinInfoActivity extends BaseAc<ActivityPinyinInfoBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_info;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    /** The back click that the merged dispatcher (MultiTargetClickListener case 4) hands on. */
    public static void handleClick(PinyinInfoActivity activity, android.view.View v) {
        activity.onBackPressed();
    }
}
