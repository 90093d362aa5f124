/*
 * Lets the user browse built-in MIDI songs by category and import their own files. Clicking a
 * category highlights its row and gives the matching song list to the single fragment, and only
 * the imported "mine" category at position 4 allows deletion. Import opens the system document
 * picker for multiple MIDI files. The returned URIs are parsed in the background, files with no
 * tracks are dropped, and the rest are added to the import manager before the view switches to
 * position 4.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.midi.lib.mid.MidiFile;
import com.valtaza.midi.lib.model.MidFileBean;
import com.valtaza.midi.lib.model.MidFileProvider;
import com.valtaza.midi.lib.model.MidImportFileManager;

import util.DensityUtil;
import util.FileUtils;
import util.FragmentHelper;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.adapter.PianoSongCategoryAdapter;
import flc.ast.databinding.ActivityPianoSongListBinding;
import flc.ast.fragment.PianoSongListFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

import syxx.qoso.saxg.R;

public class PianoSongListActivity extends BaseNoModelActivity<ActivityPianoSongListBinding> {

    /**
     * Request code matched in onActivityResult to recognise the document picker's result.
     */
    private static final int REQ_IMPORT_MID_FILE = 1;

    private PianoSongCategoryAdapter mCategoryAdapter;
    private PianoSongListFragment mSongListFragment;


    /**
     * Also called directly after an import with a null view, which is only passed along.
     */
    private void handleItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int oldPosition = mCategoryAdapter.selectedPosition;
        // Both the old and new rows are rebound so only one shows as selected.
        if (oldPosition != position) {
            mCategoryAdapter.notifyItemChanged(oldPosition);
            mCategoryAdapter.selectedPosition = position;
            mCategoryAdapter.notifyItemChanged(position);
        }
        // Deletion is turned off first so it stays on only for the imported list.
        mSongListFragment.setCanDel(false);
        List<MidFileBean> fileBeans;
        switch (position) {
            case 0:
                fileBeans = MidFileProvider.getHot();
                break;
            case 1:
                fileBeans = MidFileProvider.getChildrenSong();
                break;
            case 2:
                fileBeans = MidFileProvider.getClassic();
                break;
            case 3:
                fileBeans = MidFileProvider.getDance();
                break;
            case 4:
                mSongListFragment.setCanDel(true);
                fileBeans = MidImportFileManager.getInstance().getFileBeanList();
                break;
            case 5:
                fileBeans = MidFileProvider.getMore();
                break;
            // An unknown position returns early and leaves the fragment's list unchanged.
            default:
                return;
        }
        mSongListFragment.setFileBeanList(fileBeans);
    }

    /**
     * Returns null for a file with no tracks or on any exception, so callers skip it.
     */
    private MidFileBean createFromUri(Uri uri) {
        InputStream is = null;
        try {
            is = getContentResolver().openInputStream(uri);
            MidiFile midiFile = new MidiFile(is);
            // The stream is closed as soon as the file is parsed, before the bean is built.
            IOUtil.close(is);
            int trackCount = midiFile.getTrackCount();
            if (trackCount <= 0) {
                return null;
            }
            MidFileBean midFileBean = new MidFileBean();
            midFileBean.setFileUriStr(uri.toString());
            File file = UriUtils.uri2File(uri);
            String fileName;
            // The name comes from the file path when the URI resolves to a file, otherwise from
            // the URI itself.
            if (file != null) {
                fileName = FileUtils.getFileName(file);
            } else {
                fileName = UriUtil.getFileNameByUri(uri);
            }
            midFileBean.setFileName(fileName);
            return midFileBean;
        } catch (Exception e) {
            e.printStackTrace();
            // Closes the stream on the failure path too.
            IOUtil.close(is);
        }
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_piano_song_list;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this::handleBack);
        mDataBinding.ivImport.setOnClickListener(this::handleImportClick);

        mDataBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds 2 dp above and below each row, so adjacent categories are 4 dp apart.
                int dp = DensityUtil.dp2px(2.0f);
                outRect.set(0, dp, 0, dp);
            }
        });
        mCategoryAdapter = new PianoSongCategoryAdapter();
        mCategoryAdapter.setNewInstance(loadCategories());
        mCategoryAdapter.setOnItemClickListener(this);
        mDataBinding.rvCategory.setAdapter(mCategoryAdapter);
        // Forces row 0 as selected, matching the hot list the fragment starts with below.
        int oldPosition = mCategoryAdapter.selectedPosition;
        if (oldPosition != 0) {
            mCategoryAdapter.notifyItemChanged(oldPosition);
            mCategoryAdapter.selectedPosition = 0;
            mCategoryAdapter.notifyItemChanged(0);
        }

        mSongListFragment = new PianoSongListFragment();
        mSongListFragment.setFileBeanList(MidFileProvider.getHot());
        FragmentHelper.add(getSupportFragmentManager(), mSongListFragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }

    private List<String> loadCategories() {
        List<String> categories = new ArrayList<>();
        categories.add(getString(R.string.piano_hot));
        categories.add(getString(R.string.piano_er_ge));
        categories.add(getString(R.string.piano_classic));
        categories.add(getString(R.string.piano_dance_song));
        // The order of these labels must match the positions used in handleItemClickCallback, e.g.
        // "mine" at 4.
        categories.add(getString(R.string.mine));
        categories.add(getString(R.string.more));
        return categories;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        handleItemClickCallback(adapter, view, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick, or missing data, ends here without importing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQ_IMPORT_MID_FILE) {
            if (data == null) {
                return;
            }
            Uri uriData = data.getData();
            List<Uri> uriList = new ArrayList<>();
            // A single pick arrives as getData; a multi-select arrives as ClipData with one URI
            // per item.
            if (uriData != null) {
                uriList.add(uriData);
                handleImportMusicFile(uriList);
            } else {
                ClipData clipData = data.getClipData();
                if (clipData == null) {
                    return;
                }
                for (int i = 0; i < clipData.getItemCount(); ++i) {
                    ClipData.Item item = clipData.getItemAt(i);
                    Uri uri = item.getUri();
                    uriList.add(uri);
                }
                handleImportMusicFile(uriList);
            }
        }
    }

    private void handleImportMusicFile(List<Uri> uriList) {
        // The progress dialog shown here is dismissed in accept whatever the result.
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<List<MidFileBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<MidFileBean>> emitter) {
                List<MidFileBean> midFileBeans = new ArrayList<>();
                for (Uri uri : uriList) {
                    // Each URI is parsed on its own, so one bad file does not stop the others.
                    MidFileBean midFileBean = createFromUri(uri);
                    if (midFileBean != null) {
                        midFileBeans.add(midFileBean);
                    }
                }
                emitter.onNext(midFileBeans);
            }

            @Override
            public void accept(List<MidFileBean> midFileBeans) {
                dismissDialog();
                // An empty result adds nothing and leaves the current category shown.
                if (midFileBeans != null && !midFileBeans.isEmpty()) {
                    MidImportFileManager.getInstance().addMidFileBeans(midFileBeans);
                    // Switches to the imported category so the new songs are visible at once.
                    handleItemClickCallback(mCategoryAdapter, null, 4);
                }
            }
        });
    }

    private void handleClickImportMusic() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/midi");
        // Allows several files to be picked at once, which is why the result may carry ClipData.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQ_IMPORT_MID_FILE);
    }

    public static void handleFirstClick(PianoSongListActivity activity, View v) {
        activity.handleBack(v);
    }

    public static void handleSecondClick(PianoSongListActivity activity, View v) {
        activity.handleImportClick(v);
    }

    private void handleBack(View v) {
        onBackPressed();
    }

    private void handleImportClick(View v) {
        handleClickImportMusic();
    }
}
