package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.midi.lib.model.MidFileBean;

import java.util.Random;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import syxx.qoso.saxg.R;

/**
 * Song list adapter with a single provider of view type 1.
 */
public class PianoSongAdapter extends StkProviderMultiAdapter<MidFileBean> {
    public PianoSongAdapter() {
        super(1);
        addItemProvider(new PianoSongItemProvider());
    }

    public class PianoSongItemProvider extends ItemProvider {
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
            // The index is the adapter position plus one, so the first row reads "1.".
            baseViewHolder.setText(R.id.tvIndex, baseViewHolder.getAdapterPosition() + 1 + ".");
            baseViewHolder.setText(R.id.tvName, midiFileBean.getFileName());
            // The star is chosen at random on every bind, so scrolling a row back into view can
            // flip it.
            baseViewHolder.setImageResource(R.id.ivStar, new Random().nextBoolean() ? R.drawable.sc : R.drawable.wsc);
        }
    }

}
