/*
 * Lists image files, each with a thumbnail loaded by Glide from the file path and its
 * last-modified date formatted as yyyy-MM-dd.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;

import syxx.qoso.saxg.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;

public class GraffitiAdapter extends StkProviderMultiAdapter<File> {

    public GraffitiAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_graffiti;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object item) {
                File file = (File) item;
                ImageView ivImage = helper.getView(R.id.ivImage);
                Glide.with(context).load(file.getPath()).into(ivImage);
                // File.lastModified returns 0 for a missing file, so such an entry shows the 1970
                // epoch date.
                helper.setText(R.id.tvDate, TimeUtil.timeByPattern(file.lastModified(), "yyyy-MM-dd"));
            }
        });
    }

    /**
     * Caps the base count at six, e.g. a base value of 10 gives 6 and a base value of 4 stays 4.
     */
    @Override
    public int getDefItemCount() {
        return Math.min(6, super.getDefItemCount());
    }
}
