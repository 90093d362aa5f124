/*
 * Drives the piano song list screen under Robolectric. It checks which songs each category shows,
 * that every song row binds the same star icon, and that importing picked files adds only the real
 * MIDI file, which a long press and confirm then removes. setUp hooks RxJava's io scheduler to
 * trampoline, builds the activity visible and drains the main looper, and tearDown undoes the
 * hook. pickCategory and songNames read the two RecyclerViews after the looper is idle, and
 * songNames also checks that each name fits on one line.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.midi.lib.model.MidImportFileManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class PianoSongListActivityTest {
    private PianoSongListActivity activity;

    @Before
    public void setUp() {
        // Trampoline runs io work on the subscribing thread instead of a pool thread, so by the
        // time the looper is drained, loaded songs have already reached the adapters.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // setup runs create, start and resume; visible attaches the window so the RecyclerViews
        // lay out and view holders exist for findViewHolderForAdapterPosition.
        activity = Robolectric.buildActivity(PianoSongListActivity.class).setup().visible().get();
        idle();
    }

    @After
    public void tearDown() {
        // Removes the scheduler hook so later tests get the normal io scheduler back.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // The main looper runs posted work only when idled, so each helper calls this after acting
        // on the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickCategory(int position) {
        RecyclerView categories = activity.findViewById(R.id.rvCategory);
        // The category row must already be laid out; otherwise findViewHolderForAdapterPosition
        // returns null and this line throws.
        categories.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private List<String> songNames() {
        RecyclerView songs = activity.findViewById(R.id.rvSongList);
        List<String> names = new ArrayList<>();
        // Every row has to be laid out, because a row without a holder would make the lookup below
        // null.
        for (int i = 0; i < songs.getAdapter().getItemCount(); i++) {
            TextView name = songs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvName);
            // one line at 320 dp, with at least ten characters of the name shown
            assertEquals(1, name.getLineCount());
            // getEllipsisCount(0) is the number of characters hidden on the first line. For
            // example, a 22-character name with 9 hidden still shows 13, which passes; a
            // 7-character name has min(10, 7) = 7 and must show in full.
            assertTrue(name.length() - name.getLayout().getEllipsisCount(0) >= Math.min(10, name.length()));
            names.add(name.getText().toString());
        }
        return names;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the names' text as drawn
    public void eachCategoryListsItsSongs() {
        // Category 0 is the one selected when the screen opens.
        assertEquals(Arrays.asList("Happy Birthday", "Jingle Bells"), songNames());
        pickCategory(1);
        assertEquals(Arrays.asList("Mary Had a Little Lamb", "Twinkle Twinkle Little Star"), songNames());
        pickCategory(2);
        assertEquals(Arrays.asList("Minuet in G", "Ode to Joy"), songNames());
        pickCategory(3);
        assertEquals(Arrays.asList("Blue Danube", "Can-Can"), songNames());
        // Position 5 is checked before 4 so that the empty category is the last state checked.
        pickCategory(5);
        assertEquals(Arrays.asList("Frere Jacques", "London Bridge"), songNames());
        pickCategory(4);
        // Category 4 has no songs on a fresh start, so its empty layout is shown instead.
        assertEquals(0, songNames().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noDataLayout).getVisibility());
    }

    @Test
    public void everyRowShowsTheSameStarOnEachBind() {
        // songs keep no starred state, so each of the rows, bound again and again, shows the unfilled star
        for (int pass = 0; pass < 2; pass++) {
            // Category 4 is left out because it has no rows to check; two passes make each row
            // bind again.
            for (int category : new int[] {0, 1, 2, 3, 5}) {
                pickCategory(category);
                RecyclerView songs = activity.findViewById(R.id.rvSongList);
                for (int i = 0; i < songs.getAdapter().getItemCount(); i++) {
                    ImageView star = songs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivStar);
                    // getCreatedFromResId reports which drawable resource built the star, which is
                    // how the unfilled icon is recognised.
                    assertEquals(R.drawable.wsc, shadowOf(star.getDrawable()).getCreatedFromResId());
                }
            }
        }
    }

    private Uri file(String name, InputStream content) throws Exception {
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.readAllBytes());
        }
        return Uri.fromFile(file);
    }

    @Test
    public void importedMidiFileJoinsMineAndLongPressDeletesIt() throws Exception {
        // A real MIDI asset is copied under a new name, beside a text file that only carries the
        // .mid extension.
        Uri song = file("tune.mid", activity.getAssets().open("piano_song/more/London Bridge.mid"));
        Uri notMidi = file("notes.mid", new java.io.ByteArrayInputStream("not a song".getBytes()));
        activity.findViewById(R.id.ivImport).performClick();
        // Clicking import starts an activity for result; its request intent is needed to deliver
        // the fake result below.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClipData picks = ClipData.newRawUri("songs", song);
        // Both files are put into one ClipData, the way a multi-select pick returns them.
        picks.addItem(new ClipData.Item(notMidi));
        Intent result = new Intent();
        result.setClipData(picks);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        idle();

        // Only the real MIDI shows, under its copied file name; the text file is dropped.
        assertEquals(Arrays.asList("tune.mid"), songNames());
        RecyclerView songs = activity.findViewById(R.id.rvSongList);
        songs.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the deletion the long press asked for.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(0, songNames().size());
        // The shared import manager's list is empty as well, so the delete reaches the stored list
        // and not only the adapter.
        assertTrue(MidImportFileManager.getInstance().getFileBeanList().isEmpty());
    }
}
