/*
 * Tests the pinyin hub and its alphabet screen. Each hub button starts its screen, which shows the
 * expected text. The alphabet speaks a tapped letter only once read mode is on, shuts down its
 * TextToSpeech when destroyed, and at 320x470 dp lays out all 63 cells of its six grids inside a
 * scroll container that can reach the last cell. texts walks a view tree depth-first and joins
 * every TextView's text with '|' so the content can be searched.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class PinyinActivityTest {

    private static void texts(View v, StringBuilder out) {
        // A TextView is not a ViewGroup, so each view adds its text at most once, followed by '|'.
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks a hub entry and starts the screen it asks for; returns what that screen shows. */
    private static String open(PinyinActivity hub, int id, Class<?> expected) {
        hub.findViewById(id).performClick();
        // Taking the next started intent also uses it up, so each call to open sees only its own
        // click.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // asSubclass is needed because expected is Class<?>; building from the intent passes along
        // any extras.
        Activity screen = Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
        StringBuilder out = new StringBuilder();
        texts(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    @Test
    public void hubOpensEachScreenWithItsContent() {
        PinyinActivity hub = Robolectric.buildActivity(PinyinActivity.class).setup().get();
        assertTrue(open(hub, R.id.btn1, PinyinInfoActivity.class).contains("四个声调"));
        assertTrue(open(hub, R.id.btn3, PinyinSyllabaryListActivity.class).contains("zh　ch　sh"));
        // The alphabet screen is only checked to start from the hub; its content is covered by the
        // tests below.
        open(hub, R.id.btn2, PinyinAlphabetActivity.class);
    }

    @Test
    public void alphabetSpeaksTappedLetterOnlyInReadMode() {
        PinyinAlphabetActivity ac = Robolectric.buildActivity(PinyinAlphabetActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 of rv2 holds the letter b.
        View cellB = ac.mDataBinding.rv2.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("b", ((TextView) cellB.findViewById(R.id.tvLetterItemText)).getText().toString());
        // The screen's speech engine is the last one created, and its shadow records what was
        // spoken.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());

        cellB.performClick();
        // null shows that nothing was spoken before read mode was on.
        assertNull(tts.getLastSpokenText());

        ac.mDataBinding.tvStudyKind2Read.performClick();
        // The button's text changes to the close_read string, which shows that read mode is now
        // on.
        assertEquals(ac.getString(R.string.close_read), ac.mDataBinding.tvStudyKind2Read.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The holder is fetched again after idling instead of reusing cellB.
        ac.mDataBinding.rv2.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The text spoken for b is the character tied to it, not the letter itself.
        assertEquals("波", tts.getLastSpokenText());
    }

    @Test
    public void alphabetShutsItsSpeechDownWhenClosed() {
        ActivityController<PinyinAlphabetActivity> screen = Robolectric.buildActivity(PinyinAlphabetActivity.class).setup();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Runs the whole teardown lifecycle; the shadow kept from setup shows whether shutdown was
        // called.
        screen.pause().stop().destroy();
        assertTrue(tts.isShutdown());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void alphabetScrollsToEveryCellOfTheSixGrids() {
        PinyinAlphabetActivity ac = Robolectric.buildActivity(PinyinAlphabetActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        int cells = 0;
        for (RecyclerView rv : new RecyclerView[] {ac.mDataBinding.rv1, ac.mDataBinding.rv2, ac.mDataBinding.rv3,
                ac.mDataBinding.rv4, ac.mDataBinding.rv5, ac.mDataBinding.rv6}) {
            // A child view for each item means every cell of the grid was laid out, not just the
            // ones on screen.
            assertEquals(rv.getAdapter().getItemCount(), rv.getChildCount());
            cells += rv.getChildCount();
        }
        assertEquals(63, cells);
        // The scroll container is taken as rv6's grandparent in the layout.
        ViewGroup scroll = (ViewGroup) ac.mDataBinding.rv6.getParent().getParent();
        // Integer.MAX_VALUE asks for the farthest offset the container allows.
        scroll.scrollTo(0, Integer.MAX_VALUE);
        View last = ac.mDataBinding.rv6.getChildAt(ac.mDataBinding.rv6.getChildCount() - 1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        int[] frame = new int[2];
        scroll.getLocationInWindow(frame);
        // Both positions are in window coordinates, so the last cell's bottom must not pass the
        // container's visible bottom.
        assertTrue(at[1] + last.getHeight() <= frame[1] + scroll.getHeight());
    }
}
