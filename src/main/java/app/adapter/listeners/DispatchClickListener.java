/*
 * Routes a view click to one of several static handlers, chosen by which constructor built the
 * listener. Each constructor stores a fixed kind code, a host object and one extra argument.
 * onClick switches on that code, casts host and arg back to the types that constructor accepted,
 * and passes them with the clicked view to the matching static method. All fields are final, so a
 * listener keeps a single route for its whole life.
 */
package app.adapter.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.midi.lib.model.MidFileBean;

import flc.ast.activity.YiBiActivity;
import flc.ast.dialog.GameRetDialog;
import flc.ast.fragment.ShuDuPlayFragment;

import stark.common.basic.base.BaseTabFragmentHomeActivity;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, to 1, 7, 8, 9 or 10; it decides both the casts and the handler
     * used in onClick.
     */
    public final int kind;
    public final Object host;
    public final Object arg;

    /**
     * Kind 1 forwards plain item clicks of a provider adapter, with the view holder as host.
     */
    public DispatchClickListener(BaseViewHolder baseViewHolder, BaseProviderMultiAdapter baseProviderMultiAdapter) {
        this.kind = 1;
        this.host = baseViewHolder;
        this.arg = baseProviderMultiAdapter;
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

    @Override
    public final void onClick(View v) {
        // Each case must cast to exactly the types its constructor stored, or a ClassCastException
        // is thrown at click time; every branch returns right after its handler.
        switch (this.kind) {
            case 1:
                BaseProviderMultiAdapter.handleItemClick((BaseViewHolder) this.host, (BaseProviderMultiAdapter) this.arg, v);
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
        }
    }
}
