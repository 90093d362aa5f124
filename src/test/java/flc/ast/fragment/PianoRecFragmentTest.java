/*
 * Robolectric tests of PianoRecListActivity, the list of recorded piano takes. setUp places one
 * empty take, tune1.amr, in the pianoRec folder, makes RxJava's io scheduler run work at once on
 * the calling thread, and opens the activity, so the list is filled before any assertion.
 * pickFromMoreMenu opens the row's popup and picks an entry by index: 0 deletes, and 1 renames.
 * The tests check the file on disk, the row and the empty view together.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.PianoRecListActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.FileUtil;
import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class PianoRecFragmentTest {
    private File take;
    private PianoRecListActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // With trampoline, work subscribed on the io scheduler runs synchronously, so loading,
        // deleting and renaming finish within the click that starts them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        take = new File(FileUtil.generateFilePathByName("/pianoRec", "tune1.amr"));
        // createNewFile returns false if the file already exists, so each test needs fresh
        // storage.
        assertTrue(take.createNewFile());
        activity = Robolectric.buildActivity(PianoRecListActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.rvContainer);
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so other test classes are not left running
        // synchronously.
        RxJavaPlugins.reset();
    }

    /** Opens the row's more menu and picks an entry; the dialog it opens is returned. */
    private Dialog pickFromMoreMenu(int entry) {
        // The single take is at adapter position 0; its more button opens the popup.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMore).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's content view holds a LinearLayout whose children are the menu entries in
        // order, so entry is an index into them.
        View row = ((LinearLayout) ((android.view.ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(entry);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, the latest dialog is the one the entry opened, not the popup.
        return ShadowDialog.getLatestDialog();
    }

    private String firstRowName() {
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void listsTheTakes() {
        assertEquals("tune1.amr", firstRowName());
        // With one take present, the no-data view must be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void deleteRemovesFileAndRowAndShowsTheEmptyView() {
        Dialog confirm = pickFromMoreMenu(0);
        // tvRight confirms the deletion.
        confirm.findViewById(R.id.tvRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(take.exists());
        // The row must leave the adapter as well as the disk; the empty view then shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void renameRenamesTheFile() {
        // Entry 1 opens the rename dialog with an input field.
        Dialog rename = pickFromMoreMenu(1);
        ((EditText) rename.findViewById(R.id.etInput)).setText("tune2");
        rename.findViewById(R.id.tvRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(take.exists());
        // The name is typed without an extension, and the file keeps .amr in the same folder.
        assertTrue(new File(take.getParentFile(), "tune2.amr").exists());
        // The row shows the new name without the activity being reopened.
        assertEquals("tune2.amr", firstRowName());
    }
}
