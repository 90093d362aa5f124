package com.valtaza.piano.lib.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;

import syxx.qoso.saxg.R;

/**
 * The recordings: a name per row, with a stop icon on the row that is playing.
 */
public class PianoRecFileAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public File playFile;
    public boolean isPlaying;

    public PianoRecFileAdapter() {
        super(R.layout.item_piano_rec_file);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        holder.setText(R.id.tvName, item.getName());
        // Compared by reference, so only the very File held in playFile shows the stop icon. Rows
        // redraw only when the adapter is notified.
        holder.setImageResource(R.id.ivPlayStop, item == playFile && isPlaying ? R.drawable.ic_piano_stop : R.drawable.ic_piano_play);
    }
}
