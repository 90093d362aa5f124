/*
 * Offers Sudoku difficulty buttons and opens the play fragment inside a game container, using the
 * level picked by the tapped button.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.game.shudu.ShuDuLevel;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShuduLevelBinding;
import flc.ast.fragment.ShuDuPlayFragment;

import syxx.qoso.saxg.R;

public class ShuDuLevelActivity extends BaseAc<ActivityShuduLevelBinding> {

    private ShuDuLevel[] mShuDuLevels;

    @Override
    public void initData() {
        // Levels in declaration order; the button positions below index into this array.
        mShuDuLevels = ShuDuLevel.values();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventLayout);
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.setClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // Any view other than btn2 to btn4 that reaches this handler keeps index 0 and gets the
        // first level; btn3, for example, gives mShuDuLevels[2].
        int pos = 0;
        switch (view.getId()) {
            case R.id.btn2:
                pos = 1;
                break;
            case R.id.btn3:
                pos = 2;
                break;
            case R.id.btn4:
                pos = 3;
                break;
        }

        GameContainerActivity.start(mContext, ShuDuPlayFragment.class, ShuDuPlayFragment.generateArguments(mShuDuLevels[pos]));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shudu_level;
    }

    /**
     * Static entry that only backs out of the screen, the same as the back icon.
     */
    public static void handleClick(ShuDuLevelActivity activity, View view) {
        activity.onBackPressed();
    }
}
