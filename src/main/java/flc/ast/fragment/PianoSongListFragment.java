/*
 * Lists imported MIDI song entries. Each row's two buttons open the training screen in appreciate
 * or practice mode for the tapped song, and a long press deletes the entry when deletion is
 * enabled. The owner passes the list through setFileBeanList, which works before or after
 * initView: the list is kept in a field that initView loads, and later calls push it straight into
 * the adapter. Deleting goes through a confirm dialog whose right button calls removeSong, which
 * drops the entry from the adapter and from the import manager and then rechecks the empty state.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidImportFileManager;
import com.valtaza.piano.lib.databinding.FragmentPianoSongListBinding;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import flc.ast.activity.PianoSongTrainActivity;
import flc.ast.adapter.PianoSongAdapter;

import app.adapter.listeners.DispatchClickListener;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;

import syxx.qoso.saxg.R;

/**
 * 钢琴歌曲列表
 */
public class PianoSongListFragment extends BaseNoModelFragment<FragmentPianoSongListBinding>
        implements OnItemLongClickListener {

    private List<MidFileBean> fileBeanList;
    private PianoSongAdapter mSongAdapter;
    /**
     * Off by default. While it is false, a long press is consumed but does nothing.
     */
    private boolean canDel = false;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.rvSongList.setLayoutManager(new LinearLayoutManager(getContext()));
        mSongAdapter = new PianoSongAdapter();
        mSongAdapter.setList(fileBeanList);
        mSongAdapter.addChildClickViewIds(R.id.btnAppreciate, R.id.btnPractice);
        mSongAdapter.setOnItemChildClickListener(this);
        mSongAdapter.setOnItemLongClickListener(this);
        mDataBinding.rvSongList.setAdapter(mSongAdapter);
        checkShowNoData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_piano_song_list;
    }

    private void checkShowNoData() {
        mDataBinding.noDataLayout.llNoData.setVisibility(mSongAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btnAppreciate) {
            // Passes the whole adapter list and the tapped index, so the training screen receives
            // every song and starts from the chosen one.
            PianoSongTrainActivity.start(getContext(), mSongAdapter.getData(), position,
                    PianoSongPlayer.PlayMode.APPRECIATE);
        } else if (view.getId() == R.id.btnPractice) {
            PianoSongTrainActivity.start(getContext(), mSongAdapter.getData(), position,
                    PianoSongPlayer.PlayMode.PRACTICE);
        }
    }

    public static void onDeleteConfirmClick(PianoSongListFragment fragment, MidFileBean fileBean, View view) {
        fragment.removeSong(fileBean, view);
    }

    private void removeSong(MidFileBean fileBean, View view) {
        mSongAdapter.remove(fileBean);
        MidImportFileManager.getInstance().delMidFileBean(fileBean);
        checkShowNoData();
    }

    private void showDelDialog(MidFileBean fileBean) {
        // The dispatch listener carries fileBean, so the confirm button removes the entry that was
        // long-pressed.
        new GeneralEvtDialog.Builder(getActivity())
                .content(getString(R.string.sure_del_this_record))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .rightBtnListener(new DispatchClickListener(this, fileBean))
                .build()
                .show();
    }


    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (!canDel) {
            // Returns true even when deletion is off, which marks the long press as handled.
            return true;
        }
        showDelDialog(mSongAdapter.getItem(position));
        return true;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setFileBeanList(List<MidFileBean> fileBeanList) {
        this.fileBeanList = fileBeanList;
        // Before initView the adapter is null, so only the field is set and initView loads it
        // later. A non-empty new list scrolls the list back to the top.
        if (mSongAdapter != null) {
            mSongAdapter.setList(this.fileBeanList);
            if (this.fileBeanList != null && this.fileBeanList.size() > 0) {
                mDataBinding.rvSongList.scrollToPosition(0);
            }
            checkShowNoData();
        }
    }

}
