/*
 * Static pinyin syllable list screen. initView passes the event1 view to getStartEvent1 and wires
 * the back icon to onBackPressed, while initData loads nothing, so the layout alone supplies the
 * content.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPinyinSyllabaryListBinding;

import syxx.qoso.saxg.R;

public class PinyinSyllabaryListActivity extends BaseAc<ActivityPinyinSyllabaryListBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_pinyin_syllabary_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    /** The back click that the merged dispatcher (MultiTargetClickListener case 5) hands on. */
    public static void handleClick(PinyinSyllabaryListActivity activity, android.view.View v) {
        activity.onBackPressed();
    }
}
