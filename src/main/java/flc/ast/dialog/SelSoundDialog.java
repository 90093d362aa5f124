/*
 * Bottom sheet for choosing a sound. It lists the asset files under woodenFish in a six-column
 * grid and highlights the index saved under the musicTone preference. A tap saves that index,
 * plays the chosen file through SoundManager and dismisses the dialog. The adapter's
 * selectedPosition and the stored preference are the state this dialog shares with other code that
 * reads musicTone.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.SpUtils;

import flc.ast.adapter.MusicToneAdapter;
import flc.ast.databinding.DialogSelSoundBinding;

import java.util.Collection;

import sound.SoundManager;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.AssetUtil;

import syxx.qoso.saxg.R;

public class SelSoundDialog extends BaseSmartDialog<DialogSelSoundBinding> {

    private MusicToneAdapter mMusicToneAdapter;

    public SelSoundDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sel_sound;
    }

    @Override
    public void initView(View rootView) {
        Context context = getContext();
        mMusicToneAdapter = new MusicToneAdapter();

        mDataBinding.rvMusic.setLayoutManager(new GridLayoutManager(context, 6));
        mDataBinding.rvMusic.setAdapter(mMusicToneAdapter);

        // Paths come from the app's assets under woodenFish. A null or empty result leaves the
        // grid empty and the saved index unread.
        Collection<String> dataList = AssetUtil.getFilePaths(context, "woodenFish");
        if (dataList != null && dataList.size() != 0) {
            // The selection is restored before setList, so the first layout of the items already
            // shows it. If nothing was saved, the default is 0, the first item.
            mMusicToneAdapter.selectedPosition = SpUtils.getInstance().preferences.getInt("musicTone", 0);
            mMusicToneAdapter.setList(dataList);
        }

        mMusicToneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's selection and the preference are both updated before the dialog
                // closes. apply writes the preference in the background rather than blocking the
                // click.
                mMusicToneAdapter.selectedPosition = position;
                SpUtils.getInstance().preferences.edit().putInt("musicTone", position).apply();
                // getItem(position) is the asset path at the tapped index, and it is played at
                // once as a preview of the choice.
                SoundManager.getInstance().playSound(getContext(), mMusicToneAdapter.getItem(position));
                dismiss();
            }
        });
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Returns the opposite of the base class's value for closing on an outside touch.
        return !super.canceledOnTouchOutside();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
