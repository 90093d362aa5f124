/*
 * Lists MIDI song files in a single view-type list, showing a 1-based index, the file name and a
 * star icon on each row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.midi.lib.model.MidFileBean;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

public class PianoSongAdapter extends StkProviderMultiAdapter<MidFileBean> {
    public PianoSongAdapter() {
        super(1);
        addItemProvider(new PianoSongItemProvider());
    }

    public class PianoSongItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_piano_song;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MidFileBean midiFileBean = (MidFileBean) o;
            // The index is the holder's adapter position plus one, so the first row reads "1.".
            // Numbers are fixed at bind time, so inserting or removing rows needs the later rows
            // rebound before they renumber.
            baseViewHolder.setText(R.id.tvIndex, baseViewHolder.getAdapterPosition() + 1 + ".");
            baseViewHolder.setText(R.id.tvName, midiFileBean.getFileName());
            // Songs carry no starred state, so every row shows the unfilled star.
            baseViewHolder.setImageResource(R.id.ivStar, R.drawable.wsc);
        }
    }

}
