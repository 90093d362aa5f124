/*
 * Drives the word-learning quiz screens under Robolectric on a fixed 400x800dp screen. Each test
 * calls a screen's static start() on the application, captures the intent it launches and builds
 * the activity from it. It then answers two words, one right and one wrong, and checks the verdict
 * panel, the progress, the result screen's intent and its text. The letters test instead checks
 * that tapping a cell plays that letter's raw sound through a new MediaPlayer and highlights the
 * cell while it plays.
 */
package com.valtaza.endic.lib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import record.LearnRecRepository;
import syxx.qoso.saxg.R;

/** The word library's screens, each started by the intent its start() makes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class EnTestScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and fully sets up the activity, then idles the main looper so posted work such as
     * list layout has run before any assertion.
     */
    private static <A extends Activity> A start(Class<A> cls, Intent it) {
        A a = Robolectric.buildActivity(cls, it).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Runs a screen's start() and returns the intent it launched from the application, so the test
     * uses exactly what start() builds.
     */
    private Intent started(Runnable start) {
        start.run();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The option showing the text (right) or another one (wrong). */
    private static View option(Activity a, int rvId, String text, boolean right) {
        RecyclerView rv = a.findViewById(rvId);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Comparing the match with right picks the first row showing the text when right is
            // true. When it is false, it picks the first row showing any other text, which gives a
            // wrong answer to click.
            if (text.equals(((TextView) row.findViewById(R.id.tvOption)).getText().toString()) == right) {
                return row;
            }
        }
        throw new AssertionError("no option for " + text);
    }

    private static void pick(Activity a, String text, boolean right, String verdict) {
        option(a, R.id.rvOption, text, right).performClick();
        // A second of looper time lets work posted after the pick run before the answer panel is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.includeAnswer).getVisibility());
        assertEquals(verdict, text(a, R.id.tvTitle));
    }

    /** After the last word "next" opens the result with the wrong ids and the word count. */
    private void assertResult(Activity a, EnPageType type, Integer... errIds) {
        // Next on the last word finishes the quiz and starts the result screen. The result text
        // counts both words and the wrong ids, so one wrong id gives "Words: 2\nWrong: 1".
        a.findViewById(R.id.next).performClick();
        assertTrue(a.isFinishing());
        Intent ret = shadowOf(a).getNextStartedActivity();
        assertEquals(type, ret.getSerializableExtra("type"));
        assertEquals(Arrays.asList(errIds), ret.getIntegerArrayListExtra("data"));
        TestRetActivity retActivity = start(TestRetActivity.class, ret);
        assertEquals("Words: 2\nWrong: " + errIds.length, text(retActivity, R.id.tvRet));
    }

    @Test
    public void learnWordCountsAnswersAndRecordsTheLearntWord() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // Seeds today's record, keyed by the date as yyyyMMdd, with word ids 1 and 2.
        LearnRecRepository.getInstance().update(new DayLearnRec(today, new ArrayList<>(Arrays.asList(1, 2))));
        Activity a = start(LearnWordActivity.class, started(() -> LearnWordActivity.start(app, false, null)));
        assertEquals("apple", text(a, R.id.wordText));
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rvOption)).getAdapter().getItemCount());
        pick(a, "n. 苹果", true, "Right!");
        a.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("banana", text(a, R.id.wordText));
        assertEquals("2/2", text(a, R.id.tvNum));
        pick(a, "n. 香蕉", false, "Wrong");
        // Only word 1, answered right, is left among the learnt ids, though the seeded record held
        // 1 and 2.
        assertEquals(Collections.singletonList(1), LearnRecRepository.getInstance().getLearnedWordIds());
        assertResult(a, EnPageType.LEARN_WORD, 2);
    }

    @Test
    public void fillWordBlanksTheMiddleLettersAndChecksThePick() {
        Activity a = start(FillWordActivity.class,
                started(() -> FillWordActivity.start(app, true, new ArrayList<>(Arrays.asList(1, 2)))));
        // Two middle letters are blanked, so apple shows as a_le. The six options are letter
        // pairs, and picking pp fills the word back in.
        assertEquals("a_le", text(a, R.id.questionText));
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.rvOption)).getAdapter().getItemCount());
        pick(a, "pp", true, "Right!");
        assertEquals("apple", text(a, R.id.questionText));
        a.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ba_na", text(a, R.id.questionText));
        pick(a, "na", false, "Wrong");
        String filled = text(a, R.id.questionText);
        // A wrong pick still fills the blank with whatever pair was clicked, so only the shape ba,
        // two letters, na is checked.
        assertTrue(filled, filled.matches("ba[a-z]{2}na"));
        assertResult(a, EnPageType.FILL_WORD, 2);
    }

    @Test
    public void listenTestChecksThePickedMeaning() {
        Activity a = start(ListenTestActivity.class,
                started(() -> ListenTestActivity.start(app, true, new ArrayList<>(Arrays.asList(3, 4)))));
        assertEquals("1/2", text(a, R.id.tvNum));
        pick(a, "n. 橙子", false, "Wrong");
        a.findViewById(R.id.next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(a, "n. 水", true, "Right!");
        // Word 3 was answered wrong and word 4 right, so only 3 is sent as a wrong id.
        assertResult(a, EnPageType.LISTEN_TEST, 3);
    }

    @Test
    public void lettersTablePlaysEachLettersOwnSoundAndHighlightsItWhilePlaying() {
        // Each letter sound is registered with a 500 ms length, so 600 ms of looper time later its
        // playback is over and the highlight must be gone.
        DataSource c = letterSound(R.raw.ed_letter_c);
        DataSource h = letterSound(R.raw.ed_letter_h);
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects every MediaPlayer shadow as it is made, so the players can be counted and their
        // data sources checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity a = Robolectric.buildActivity(LetterActivity.class, new Intent(app, LetterActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = a.findViewById(R.id.rvLetters);
        assertEquals(26, rv.getAdapter().getItemCount());
        assertEquals("Cc", ((TextView) rv.getChildAt(2).findViewById(R.id.tvOption)).getText().toString());
        // Positions 2 and 7 are the third and eighth letters, C and H, matching the two sounds
        // registered above.
        for (int position : new int[] {2, 7}) {
            rv.getChildAt(position).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.drawable.zq, shadowOf(rv.getChildAt(position).getBackground()).getCreatedFromResId());
            // While a sound plays, only the tapped cell shows zq; other cells such as cell 0 keep
            // xuanxiang.
            assertEquals(R.drawable.xuanxiang, shadowOf(rv.getChildAt(0).getBackground()).getCreatedFromResId());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertEquals(R.drawable.xuanxiang, shadowOf(rv.getChildAt(position).getBackground()).getCreatedFromResId());
        }
        // Two taps make two players, each set to its own letter's resource.
        assertEquals(2, players.size());
        assertEquals(c, players.get(0).getDataSource());
        assertEquals(h, players.get(1).getDataSource());
    }

    private DataSource letterSound(int raw) {
        // Builds the same android.resource URI form the player is given, so its data source
        // compares equal.
        DataSource sound = DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + raw));
        ShadowMediaPlayer.addMediaInfo(sound, new ShadowMediaPlayer.MediaInfo(500, 0));
        return sound;
    }
}
