/*
 * Shows the files in the work/img folder under the primary storage directory as a two-column grid
 * and opens a tapped file through IntentUtil.openDoc. initView sets up the adapter and an
 * empty-state layout. The folder is read once, in initData, and nothing here reloads it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import util.FileUtils;
import util.StorageDirs;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.IntentUtil;

import syxx.qoso.saxg.R;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    private RecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvList.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        // When the file list is empty, the layout_no_data view is shown in place of the grid.
        mRecordAdapter.setEmptyView(R.layout.layout_no_data);
    }

    @Override
    public void initData() {
        // The path is built by appending "/work/img" to the primary storage directory, and the
        // listing is handed to the adapter as-is.
        List<File> files = FileUtils.listFilesInDir(StorageDirs.getPrimaryDir() + "/work/img");
        mRecordAdapter.setList(files);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the same adapter that reported the tap, so position indexes the
        // current file list.
        IntentUtil.openDoc(mContext, mRecordAdapter.getItem(position).getPath());
    }

    /** The back button's click, in the form the merged click listener calls. */
    public static void handleClick(RecordActivity activity, View v) {
        activity.onBackPressed();
    }
}
