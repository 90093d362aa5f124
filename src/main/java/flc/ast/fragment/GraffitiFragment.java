/*
 * Lists image files from the "work/img" folder under the primary storage directory in a two-column
 * grid, with a no-data layout when the list is empty. The list is rescanned whenever the fragment
 * is shown, and on resume while it is visible. Tapping an item opens that file. The two buttons
 * and the more icon launch the drawing, copy and record activities.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtils;
import util.StorageDirs;

import flc.ast.activity.CopyActivity;
import flc.ast.activity.GraffitiActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.adapter.GraffitiAdapter;
import flc.ast.databinding.FragmentGraffitiBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

public class GraffitiFragment extends BaseNoModelFragment<FragmentGraffitiBinding> {

    private GraffitiAdapter mGraffitiAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_graffiti;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGraffitiAdapter = new GraffitiAdapter();
        mDataBinding.rvList.setAdapter(mGraffitiAdapter);
        mGraffitiAdapter.setOnItemClickListener(this);
        // The empty view appears when the scanned folder gives no files.
        mGraffitiAdapter.setEmptyView(R.layout.layout_no_data);
        mDataBinding.btn1.setOnClickListener(this);
        mDataBinding.btn2.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        Class clazz;
        switch (view.getId()) {
            case R.id.btn1:
                clazz = GraffitiActivity.class;
                break;
            case R.id.btn2:
                clazz = CopyActivity.class;
                break;
            case R.id.ivMore:
                clazz = RecordActivity.class;
                break;
            default:
                return;
        }
        startActivity(clazz);
    }


    /**
     * Starts false and follows onHiddenChanged, so onResume skips the rescan while the fragment is
     * hidden.
     */
    private boolean mHidden;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        if (!hidden) {
            // Rescans the folder each time the fragment becomes visible, so files saved meanwhile
            // by other screens appear.
            mGraffitiAdapter.setList(FileUtils.listFiles(StorageDirs.getPrimaryDir() + "/work/img"));
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path of the tapped file is handed to IntentUtil.openDoc to open it.
        String path = mGraffitiAdapter.getItem(position).getPath();
        IntentUtil.openDoc(mContext, path);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning from a launched activity, which triggers onResume but not
        // onHiddenChanged.
        if (!mHidden) {
            mGraffitiAdapter.setList(FileUtils.listFiles(StorageDirs.getPrimaryDir() + "/work/img"));
        }
    }
}
