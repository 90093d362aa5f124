package app.adapter.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.valtaza.game.dice.DiceContainer;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.piano.lib.ui.PianoRecFragment;
import com.valtaza.piano.lib.ui.PianoSongListFragment;
import com.youth.banner.adapter.BannerAdapter;

import flc.ast.activity.YiBiActivity;
import flc.ast.dialog.GameRetDialog;
import flc.ast.fragment.ShuDuPlayFragment;

import java.io.File;

import kotlin.collections.CollectionsKt;
import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * One listener type for many unrelated click targets; kind, fixed by the constructor, decides how
 * host and arg are cast.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Object arg;

    public DispatchClickListener(BaseViewHolder viewHolder, BaseBinderAdapter adapter) {
        this.kind = 0;
        this.host = viewHolder;
        this.arg = adapter;
    }

    public DispatchClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.host = baseViewHolder;
        this.arg = baseProviderMultiAdapter;
    }

    public DispatchClickListener(MultiItemTypeAdapter multiItemTypeAdapter, ViewHolder viewHolder) {
        this.kind = 2;
        this.host = multiItemTypeAdapter;
        this.arg = viewHolder;
    }

    public DispatchClickListener(DiceContainer.DiceHolder dice, FrameLayout frameLayout) {
        this.kind = 3;
        this.host = dice;
        this.arg = frameLayout;
    }

    public DispatchClickListener(PianoRecFragment pianoRecFragment, File file) {
        this.kind = 4;
        this.host = pianoRecFragment;
        this.arg = file;
    }

    public DispatchClickListener(PianoSongListFragment pianoSongListFragment, MidFileBean midFileBean) {
        this.kind = 5;
        this.host = pianoSongListFragment;
        this.arg = midFileBean;
    }

    public DispatchClickListener(BannerAdapter bannerAdapter, RecyclerView.ViewHolder viewHolder) {
        this.kind = 6;
        this.host = bannerAdapter;
        this.arg = viewHolder;
    }

    public DispatchClickListener(YiBiActivity yiBiActivity, GameRetDialog gameRetDialog) {
        this.kind = 7;
        this.host = yiBiActivity;
        this.arg = gameRetDialog;
    }

    public DispatchClickListener(flc.ast.fragment.PianoSongListFragment pianoSongListFragment, MidFileBean midFileBean) {
        this.kind = 8;
        this.host = pianoSongListFragment;
        this.arg = midFileBean;
    }

    public DispatchClickListener(ShuDuPlayFragment shuDuPlayFragment, GameRetDialog gameRetDialog) {
        this.kind = 9;
        this.host = shuDuPlayFragment;
        this.arg = gameRetDialog;
    }

    public DispatchClickListener(BaseTabFragmentHomeActivity baseTabFragmentHomeActivity, BaseTabFragmentHomeActivity.FragmentViewBinder fragmentViewBinder) {
        this.kind = 10;
        this.host = baseTabFragmentHomeActivity;
        this.arg = fragmentViewBinder;
    }

    public DispatchClickListener(Activity activity, com.blankj.utilcode.util.f_2.a_2.a_3 shouldRequest) {
        this.kind = 11;
        this.host = activity;
        this.arg = shouldRequest;
    }

    /**
     * Each case casts host and arg to the types its constructor stored; using a kind with other
     * objects would throw ClassCastException.
     */
    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BaseViewHolder holder = (BaseViewHolder) this.host;
                BaseBinderAdapter binderAdapter = (BaseBinderAdapter) this.arg;
                int layoutPosition = holder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to an adapter position, so the click is
                // ignored.
                if (layoutPosition == -1) {
                    return;
                }
                // Subtracting the header count turns a layout position into a data index, so with
                // one header, position 4 maps to index 3.
                int itemPosition = layoutPosition - binderAdapter.getHeaderLayoutCount();
                int itemType = holder.getItemViewType();
                binderAdapter.e(itemType);
                // The index is checked with getOrNull first, so the get below cannot go out of
                // range.
                if (CollectionsKt.getOrNull(binderAdapter.getData(), itemPosition) != null) {
                    binderAdapter.getData().get(itemPosition);
                }
                return;
            case 1:
                BaseProviderMultiAdapter.h((BaseViewHolder) this.host, (BaseProviderMultiAdapter) this.arg, v);
                return;
            case 2:
                MultiItemTypeAdapter multiAdapter = (MultiItemTypeAdapter) this.host;
                ViewHolder easyHolder = (ViewHolder) this.arg;
                MultiItemTypeAdapter.b(multiAdapter, easyHolder, v);
                return;
            case 3:
                DiceContainer.DiceHolder dice = (DiceContainer.DiceHolder) this.host;
                FrameLayout frameLayout = (FrameLayout) this.arg;
                // Toggles the lock and shows the lock background while locked
                if (dice.container.isAllowLock) {
                    boolean locked = !dice.locked;
                    dice.locked = locked;
                    // Clearing the background on unlock removes the lock look.
                    frameLayout.setBackground(locked ? dice.container.diceLockBg : null);
                    return;
                }
                return;
            case 4:
                PianoRecFragment recFragment = (PianoRecFragment) this.host;
                File recFile = (File) this.arg;
                PianoRecFragment.onRecFileClick(recFragment, recFile, v);
                return;
            case 5:
                PianoSongListFragment songListFragment = (PianoSongListFragment) this.host;
                MidFileBean song = (MidFileBean) this.arg;
                PianoSongListFragment.onSongItemClick(songListFragment, song, v);
                return;
            case 6:
                BannerAdapter bannerAdapter = (BannerAdapter) this.host;
                RecyclerView.ViewHolder bannerHolder = (RecyclerView.ViewHolder) this.arg;
                BannerAdapter.a(bannerAdapter, bannerHolder, v);
                return;
            case 7:
                YiBiActivity yiBiActivity = (YiBiActivity) this.host;
                GameRetDialog passDialog = (GameRetDialog) this.arg;
                YiBiActivity.onPassDialogClick(yiBiActivity, passDialog, v);
                return;
            case 8:
                flc.ast.fragment.PianoSongListFragment appSongListFragment = (flc.ast.fragment.PianoSongListFragment) this.host;
                MidFileBean songFile = (MidFileBean) this.arg;
                flc.ast.fragment.PianoSongListFragment.onDeleteConfirmClick(appSongListFragment, songFile, v);
                return;
            case 9:
                ShuDuPlayFragment shuDuFragment = (ShuDuPlayFragment) this.host;
                GameRetDialog nextDialog = (GameRetDialog) this.arg;
                ShuDuPlayFragment.onNextBreakClick(shuDuFragment, nextDialog, v);
                return;
            case 10:
                BaseTabFragmentHomeActivity homeActivity = (BaseTabFragmentHomeActivity) this.host;
                BaseTabFragmentHomeActivity.FragmentViewBinder viewBinder = (BaseTabFragmentHomeActivity.FragmentViewBinder) this.arg;
                BaseTabFragmentHomeActivity.onTabClick(homeActivity, viewBinder, v);
                return;
            // Kind 11 and any other value land here, so new kinds need their own case ahead of
            // this one.
            default:
                Activity activity = (Activity) this.host;
                com.blankj.utilcode.util.f_2.a_2.a_3 shouldRequest = (com.blankj.utilcode.util.f_2.a_2.a_3) this.arg;
                StkPermissionHelper.onRationaleClick(activity, shouldRequest, v);
                return;
        }
    }
}
