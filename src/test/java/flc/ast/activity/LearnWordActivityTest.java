/*
 * Runs the word quiz on a small portrait screen, after storing today's learn record with three
 * word ids so every test has three words to answer. Each question shows a meaning and four
 * options. Helpers find the row showing a given word, or one not showing it, click it and let 500
 * ms pass for the next word. Tests cover progress and the result dialog's counts, an ignored
 * second tap, no dialog after leaving, an empty record closing the screen, and the countdown's
 * again and exit buttons.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import record.LearnRecRepository;
import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LearnWordActivityTest {

    /**
     * Today's date as yyyyMMdd, used as the record's day; Locale.US keeps the digits ASCII.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    private ActivityController<LearnWordActivity> controller;
    private LearnWordActivity activity;

    @Before
    public void setUp() {
        // Today's words: apple, banana, orange (ids 1-3 of endic.db).
        LearnRecRepository.getInstance().update(new DayLearnRec(today, Arrays.asList(1, 2, 3)));
        // The controller is kept so a test can pause, stop and destroy the activity.
        controller = Robolectric.buildActivity(LearnWordActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the option showing the word (right) or another one (wrong), then waits for the next word. */
    private void tap(String word, boolean right) {
        option(word, right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The option showing the word (right) or another one (wrong). */
    private View option(String word, boolean right) {
        RecyclerView rv = activity.findViewById(R.id.rvWord);
        // The question must show four rows, and the word must appear in exactly one of them. With
        // right false, the first other row is picked.
        assertEquals(4, rv.getChildCount());
        int matches = 0;
        View target = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            boolean isWord = word.equals(((TextView) row.findViewById(R.id.tvWord)).getText().toString());
            if (isWord) {
                matches++;
            }
            if (isWord == right && target == null) {
                target = row;
            }
        }
        assertEquals(1, matches);
        return target;
    }

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void quizCountsWrongTapsShowsAccuracyAndAgainRestarts() {
        assertEquals("1/3", text(R.id.tvProgress));
        assertEquals("n. 苹果", text(R.id.tvMean));
        tap("apple", true);
        assertEquals("2/3", text(R.id.tvProgress));
        assertEquals("n. 香蕉", text(R.id.tvMean));
        tap("banana", false);
        assertEquals("3/3", text(R.id.tvProgress));
        tap("orange", true);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Two right out of three gives 66: the percentage is cut down, not rounded up to 67.
        assertEquals("66", ((TextView) dialogView(R.id.tvProgress)).getText().toString());
        assertEquals("3", ((TextView) dialogView(R.id.tvTotalC)).getText().toString());
        assertEquals("2", ((TextView) dialogView(R.id.tvRightC)).getText().toString());
        assertEquals("1", ((TextView) dialogView(R.id.tvErrC)).getText().toString());

        // The left button starts again: the dialog closes, the screen stays open, and the quiz is
        // back at 1/3 with 30 s.
        dialogView(R.id.tvLeft).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("1/3", text(R.id.tvProgress));
        assertEquals("30", text(R.id.tvTime));
    }

    @Test
    public void aSecondTapBeforeTheNextWordIsIgnored() {
        // A wrong tap followed at once by a right one. Only the first counts, and after 500 ms
        // progress still moves on to the second word.
        option("apple", false).performClick();
        option("apple", true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("2/3", text(R.id.tvProgress));
        assertEquals("n. 香蕉", text(R.id.tvMean));
    }

    @Test
    public void leavingRightAfterAnAnswerShowsNothingLater() {
        option("apple", true).performClick();
        // Leaves and destroys the screen just after an answer. The following 31 s let any pending
        // next-word or countdown timers run, and no dialog may appear.
        activity.findViewById(R.id.back).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void noWordLeftToLearnClosesTheScreen() {
        // An empty word list for today makes the screen finish at once with a toast.
        LearnRecRepository.getInstance().update(new DayLearnRec(today, new ArrayList<>()));
        LearnWordActivity empty = Robolectric.buildActivity(LearnWordActivity.class).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals("Nothing here yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timeUpOffersAgainOrExit() {
        // Each second's redraw costs Robolectric a frame, so 30 ticks take a little over 30 s here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("0", text(R.id.tvTime));

        // Resume restarts at word 1 with 30 s. Another 31 s shows the same dialog again, and exit
        // finishes the screen.
        dialogView(R.id.ivResume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("1/3", text(R.id.tvProgress));
        assertEquals("30", text(R.id.tvTime));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(dialog.isShowing());
        dialogView(R.id.ivExit).performClick();
        assertTrue(activity.isFinishing());
    }
}
