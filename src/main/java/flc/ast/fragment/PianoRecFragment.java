/*
 * Lists recorded piano clips from the recorder's folder, newest first, and lets the user play or
 * stop a clip, or delete, rename or share it. initView builds the list and calls loadRecFile,
 * which scans the folder in the background and hands the sorted files to the adapter. initData
 * creates the audio player, whose callbacks set the adapter's isPlaying flag and redraw the rows.
 * The adapter's playFile and isPlaying fields are the shared playback state that
 * onItemClickCallback reads to choose between play and stop. onDestroyView releases the player.
 */
package flc.ast.fragment;

import android.media.MediaPlayer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.piano.lib.ui.PianoRecFileAdapter;

import kotlin.collections.ArraysKt;
import util.FileUtils;

import flc.ast.databinding.FragmentPianoRecListBinding;
import flc.ast.dialog.PianoDelDialog;
import flc.ast.dialog.PianoRenameDialog;

import app.audio.recorder.AmrRecorder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import app.listener.MultiTargetClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

import syxx.qoso.saxg.R;

/**
 * 钢琴记录
 */
public class PianoRecFragment extends BaseNoModelFragment<FragmentPianoRecListBinding> {

    /**
     * Created in initData, and released and nulled in onDestroyView.
     */
    private SimpleAudioPlayer mAudioPlayer;
    /**
     * Holds the shown File list together with playFile and isPlaying, which mark the clip last
     * loaded into the player and whether audio is running.
     */
    public PianoRecFileAdapter mRecFileAdapter;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivPlayStop) {
            // playState 0 means stop and 1 means play. Only a tap on the row that is both playFile
            // and still playing stops playback. For example, tapping row 2 while row 0 plays loads
            // row 2's file.
            int playState = 1;
            File file = mRecFileAdapter.getItem(position);
            if (file == mRecFileAdapter.playFile && mRecFileAdapter.isPlaying) {
                playState = 0;
            }
            // Stopping gets no player callback, so isPlaying is cleared here and the rows are
            // redrawn to reset their icons.
            if (playState == 0) {
                mAudioPlayer.stop();
                mRecFileAdapter.isPlaying = false;
                mRecFileAdapter.notifyDataSetChanged();
                return;
            }
            // playFile is updated only if setDataSource did not throw, so a failed load leaves the
            // previously marked file in place.
            mAudioPlayer.play(new SimpleAudioPlayer.ISourceLoader() {
                @Override
                public void onLoadSource(@NonNull MediaPlayer player) {
                    try {
                        player.setDataSource(file.getAbsolutePath());
                        mRecFileAdapter.playFile = file;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else if (view.getId() == R.id.ivMore) {
            showMoreMenu(view, mRecFileAdapter.getItem(position));
        }
    }

    /**
     * Shows the empty-state layout when the adapter holds zero files and hides it otherwise. It
     * runs after each load and each delete.
     */
    public final void checkToShowNoData() {
        mDataBinding.llNoData.setVisibility(mRecFileAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }

    public static void onBackButtonClick(PianoRecFragment fragment, View view) {
        fragment.goBack(view);
    }

    public static void handleClick(PianoRecFragment fragment, View view) {
        onBackButtonClick(fragment, view);
    }

    private void goBack(View view) {
        getActivity().onBackPressed();
    }

    private void loadRecFile() {
        // The loading dialog stays up until accept receives the result, and it is then dismissed
        // after a 500 ms delay.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<File>>() {

            @Override
            public void doBackground(ObservableEmitter<List<File>> emitter) {
                // The recorder's folder is set before its directory is read, so the listing comes
                // from the piano recording folder.
                AmrRecorder.getInstance().setRecFolder("/pianoRec");
                List<File> files = FileUtils.listFiles(AmrRecorder.getInstance().getRecordDir());
                // Sorting is skipped for zero or one file. Otherwise the list is sorted by
                // lastModified in descending order. For example, times 100, 300 and 200 become
                // 300, 200 and 100.
                if (files.size() > 1) {
                    File[] fileArr = new File[files.size()];
                    files.toArray(fileArr);
                    ArraysKt.sortWith(fileArr, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            //按日期逆序，最近的排在前面
                            return Long.compare(o2.lastModified(), o1.lastModified());
                        }
                    });
                    files = ArraysKt.toList(fileArr);
                }
                emitter.onNext(files);
            }

            @Override
            public void accept(List<File> files) {
                dismissDialog(500L);
                mRecFileAdapter.setNewInstance(files);
                checkToShowNoData();
            }
        });
    }

    private void showDelDialog(File file) {
        PianoDelDialog dialog = new PianoDelDialog(mContext);
        dialog.setFileName(file.getName());
        dialog.setListener(new PianoDelDialog.DeleteListener() {
            @Override
            public void onDeleteRecord() {
                // This runs only after the dialog confirms the delete. The file is deleted from
                // disk and its row is removed, then the empty view is rechecked because the last
                // row may be gone.
                FileUtils.delete(file);
                mRecFileAdapter.remove(file);
                checkToShowNoData();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    private void showMoreMenu(View view, File file) {
        // onSelect relies on this menu order: position 0 deletes, 1 renames, and any other
        // position shares.
        int[] stringArr = new int[]{R.string.delete, R.string.rename, R.string.share};
        String[] tabItems = new String[stringArr.length];
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i] = getResources().getString(stringArr[i]);
        }
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .isTouchThrough(true)
                .isDestroyOnDismiss(true)
                .atView(view)
                .isCenterHorizontal(false)
                .hasShadowBg(false)
                .asAttachList(tabItems, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (position == 0) {
                            showDelDialog(file);
                        } else if (position == 1) {
                            showRenameDialog(file);
                        } else {
                            IntentUtil.shareFile(getContext(), file.getAbsolutePath());
                        }
                    }
                }, R.layout._xpopup_attach_impl_list, 0)
                .show();
    }

    private void showRenameDialog(File file) {
        PianoRenameDialog dialog = new PianoRenameDialog(getContext());
        // The name is split from its extension so the dialog edits only the base name. For
        // example, clip.amr is shown as clip, and entering song renames it to song.amr.
        String oldName = FileUtils.getFileNameNoExt(file.getAbsolutePath());
        String ext = FileUtils.getExtension(file.getAbsolutePath());
        dialog.setFileName(oldName);
        dialog.setListener(new PianoRenameDialog.RenameListener() {
            @Override
            public void onRename(String newName) {
                if (oldName.equals(newName)) {
                    dialog.dismiss();
                    return;
                }
                String newFilePath = file.getParentFile().getAbsolutePath() + File.separator +
                        newName + "." + ext;
                // A name whose full path matches a file already in the list shows a tip and leaves
                // the dialog open.
                for (File f : mRecFileAdapter.getData()) {
                    if (f.getAbsolutePath().equals(newFilePath)) {
                        ToastUtils.showShort(R.string.piano_file_name_exist_tip);
                        return;
                    }
                }

                // The row is replaced with a File for the new path only if the disk rename
                // succeeds. The dialog closes either way.
                if (FileUtils.rename(file, newName + "." + ext)) {
                    mRecFileAdapter.setData(mRecFileAdapter.getItemPosition(file), new File(newFilePath));
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
        // All three callbacks set isPlaying and redraw every row, so the play/stop icons follow
        // the player through start, end and error.
        mAudioPlayer = new SimpleAudioPlayer();
        mAudioPlayer.setListener(new SimpleAudioPlayer.IListener() {
            @Override
            public void onPlayStart() {
                mRecFileAdapter.isPlaying = true;
                mRecFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayEnd() {
                mRecFileAdapter.isPlaying = false;
                mRecFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPlayErr() {
                mRecFileAdapter.isPlaying = false;
                mRecFileAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_piano_rec_list;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new MultiTargetClickListener(this));
        mDataBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecFileAdapter = new PianoRecFileAdapter();
        //note !!! 需要设置点击事件child
        mRecFileAdapter.addChildClickViewIds(R.id.ivPlayStop, R.id.ivMore);
        mRecFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvContainer.setAdapter(mRecFileAdapter);

        loadRecFile();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Because of the null check and the nulling after release, a repeated onDestroyView does
        // nothing.
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }
}
