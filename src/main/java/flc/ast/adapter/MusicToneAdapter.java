/*
 * Binds tone style strings to a data-bound list. Each row shows a two-digit number taken from its
 * position, not from the string, and the row at selectedPosition gets a different background.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvMusicToneStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import syxx.qoso.saxg.R;

public class MusicToneAdapter extends BaseDBRVAdapter<String, ItemRvMusicToneStyleBinding> {

    /**
     * Starts at 0, so the first row starts marked. It is compared on every bind, so callers must
     * refresh the old and new rows after changing it.
     */
    public int selectedPosition;

    public MusicToneAdapter() {
        super(R.layout.item_rv_music_tone_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMusicToneStyleBinding> helper, String item) {
        super.convert(helper, item);
        ItemRvMusicToneStyleBinding dataBinding = helper.getDataBinding();
        int adapterPos = helper.getBindingAdapterPosition();
        // Position 0 gives "01" and position 9 gives "10"; only one-digit numbers get padded.
        String toneCode = String.valueOf(adapterPos + 1);
        if (toneCode.length() == 1) {
            toneCode = "0" + toneCode;
        }
        dataBinding.toneText.setText(toneCode);
        dataBinding.toneText.setBackgroundResource(selectedPosition == adapterPos ? R.drawable.ys2 : R.drawable.wys);
    }
}
