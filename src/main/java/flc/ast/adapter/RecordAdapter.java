/*
 * Shows saved work files in a list, one item_record cell per File. Glide draws each file's image
 * into the cell.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.io.File;

import flc.ast.databinding.ItemRecordBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import syxx.qoso.saxg.R;

/**
 * The saved works, each shown by its picture.
 */
public class RecordAdapter extends BaseDBRVAdapter<File, ItemRecordBinding> {

    public RecordAdapter() {
        // Uses item_record for each cell and passes 0 as the second setting to BaseDBRVAdapter.
        super(R.layout.item_record, 0);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRecordBinding> helper, File item) {
        // The base class binds the holder first; the image is then loaded on top of it.
        super.convert(helper, item);
        ImageView ivImage = helper.getView(R.id.ivImage);
        // Glide loads the file by its path string, off the main thread, bound to the adapter's
        // context. A recycled cell gets a new load whenever it is bound again.
        Glide.with(context).load(item.getPath()).into(ivImage);
    }
}
