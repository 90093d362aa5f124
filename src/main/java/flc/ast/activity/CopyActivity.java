/*
 * Shows a two-column grid of sixteen fixed drawable templates. Tapping one stores its position in
 * GraffitiActivity.sPos, opens GraffitiActivity and closes this screen, so the drawing screen
 * loads the chosen template.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CopyAdapter;
import flc.ast.databinding.ActivityCopyBinding;

import java.util.Arrays;
import java.util.List;

import syxx.qoso.saxg.R;

public class CopyActivity extends BaseAc<ActivityCopyBinding> {

    private CopyAdapter mCopyAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_copy;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCopyAdapter = new CopyAdapter();
        mDataBinding.rvList.setAdapter(mCopyAdapter);
        mCopyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // sPos must be set before startActivity because GraffitiActivity reads it in initData;
        // e.g. position 2 selects lm3.
        GraffitiActivity.sPos = position;
        startActivity(GraffitiActivity.class);
        finish();
    }


    @Override
    public void initData() {
        // This order must match the list in GraffitiActivity.initData, because only the index is
        // passed across.
        List<Integer> list = Arrays.asList(R.drawable.lm1, R.drawable.lm2, R.drawable.lm3, R.drawable.lm4, R.drawable.lm5, R.drawable.lm6, R.drawable.lm7, R.drawable.lm8, R.drawable.lm9, R.drawable.lm10, R.drawable.lm11, R.drawable.lm12, R.drawable.lm13, R.drawable.lm14, R.drawable.lm15, R.drawable.lm16);
        mCopyAdapter.setList(list);
    }

    /** The back button's click, in the form the merged back-click listener calls. */
    public static void onBackClick(CopyActivity activity, View v) {
        activity.onBackPressed();
    }

}
