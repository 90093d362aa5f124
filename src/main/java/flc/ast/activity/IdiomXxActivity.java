/*
 * Runs an idiom elimination board, where the pass number saved under key_pass (1 by default)
 * selects a character-cell list from IdiomXxProvider to fill the board. A 3-column grid holds one
 * empty slot for every four cells. startAnimation flies board views to their targets with touch
 * disabled and writes the given string into the first empty slot. When the board has no child
 * views left, the pass is reported as cleared and the next pass loads a second later. The pass
 * number wraps to 1 after the last level and is saved before each new pass loads.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.IdiomXxProvider;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import util.SpUtils;
import util.SpWriter;

import flc.ast.BaseAc;
import flc.ast.adapter.IdiomXxAdapter;
import flc.ast.databinding.ActivityIdiomXxBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

import syxx.qoso.saxg.R;

public class IdiomXxActivity extends BaseAc<ActivityIdiomXxBinding> {

    private static final String key_pass = "key_pass";
    private int mCurPass;
    private SpUtils mSpUtils = SpUtils.getInstance();
    public IdiomXxAdapter idiomAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_idiom_xx;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mCurPass = mSpUtils.sp.getInt(key_pass, 1);

        // The listener keeps a reference to this activity, so board events can reach it.
        mDataBinding.idiomXxView.setListener(new IdiomXxActivityListener(this));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mDataBinding.rvIdiom.setLayoutManager(gridLayoutManager);

        idiomAdapter = new IdiomXxAdapter();
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(mCurPass);

        mDataBinding.idiomXxView.setData(cellList);
        // One slot for every four cells, so 12 cells give 3 empty slots. A slot counts as free
        // while its string is empty.
        int idiomCount = cellList.size() / 4;
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < idiomCount; i++) {
            strs.add("");
        }
        idiomAdapter.setNewInstance(strs);
        mDataBinding.rvIdiom.setAdapter(idiomAdapter);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    public static void handleClick(IdiomXxActivity a, View v) {
        a.onBackPressed();
    }

    /** The board's listener; the board reaches this screen through this$0. */
    public static class IdiomXxActivityListener implements IdiomXxView.Listener {
        public final IdiomXxActivity this$0;

        public IdiomXxActivityListener(IdiomXxActivity activity) {
            this$0 = activity;
        }
    }

    private void next() {
        // Passes cycle: with 10 levels, pass 10 advances to 11 and wraps to 1.
        mCurPass++;
        int levelCount = IdiomXxProvider.getLevelCount();
        if (mCurPass > levelCount) {
            mCurPass = 1;
        }
        // The new pass is saved first, so reopening the screen resumes from it.
        SpWriter.putInt(mSpUtils.sp, key_pass, mCurPass);
        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(mCurPass);
        mDataBinding.idiomXxView.setData(cellList);
        int idiomCount = cellList.size() / 4;
        List<String> strs = new ArrayList<>();
        for (int i = 0; i < idiomCount; i++) {
            strs.add("");
        }
        idiomAdapter.setNewInstance(strs);
    }

    public final void startAnimation(List<View> from, List<View> to, String anchorStr) {
        // Both lists must be non-null and the same length, pairing each source view with one
        // target. Otherwise nothing flies and no slot is filled.
        if (from == null || to == null || from.size() != to.size()) {
            return;
        }
        ViewFlyAnimator viewFlyAnimator = new ViewFlyAnimator(this);
        viewFlyAnimator.setCanTouch(false);
        viewFlyAnimator.start(from, to, mDataBinding.idiomXxView.getCellAnimDuration(), null, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                //填入第一个空位
                List<String> data = idiomAdapter.getData();
                if (data != null && data.size() != 0) {
                    int i;
                    // Stops at the first empty slot, and earlier slots keep their strings.
                    for (i = 0; i < data.size() && !TextUtils.isEmpty(data.get(i)); i++) {
                    }
                    data.set(i, anchorStr);
                    idiomAdapter.notifyItemChanged(i);
                }

                mDataBinding.idiomXxView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked 100 ms after the fill. A board with no child views left means
                        // the pass is complete.
                        boolean res = mDataBinding.idiomXxView.getChildCount() == 0;
                        if (res) {
                            ToastUtils.showShort("恭喜您完成了本关");

                            mDataBinding.idiomXxView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    next();
                                }
                            }, 1000);
                        }
                    }
                }, 100);
            }
        });
    }

}
