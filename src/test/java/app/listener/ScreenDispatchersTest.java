/*
 * Builds real activities under Robolectric and checks that each click dispatcher calls into its
 * owner activity. A dispatcher is either built by hand from an owner and an int selector, or read
 * off a view the layout wired up. Selector 0 finishes the screen, and for LearnWordClickListener
 * selector 1 shows a toast instead.
 */
package app.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.PianoFreeTrainActivity;
import flc.ast.activity.PianoRecListActivity;
import flc.ast.activity.PianoSongListActivity;
import flc.ast.activity.TypingChallengeActivity2;
import syxx.qoso.saxg.R;

/**
 * A click routed through each screen dispatcher reaches its owner's method.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenDispatchersTest {

    @Test
    public void learnWordClicksShowTheAnswerThenGoBack() {
        LearnWordActivity activity = Robolectric.buildActivity(LearnWordActivity.class).setup().get();
        // Drains work queued on the main looper during setup before any click is made.
        ShadowLooper.idleMainLooper();
        // The clicked view is a throwaway; the outcome here depends only on the owner and the int
        // passed in.
        View view = new View(activity);
        new LearnWordClickListener(activity, 1).onClick(view);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        // Showing the answer must leave the screen open; only selector 0 finishes it.
        assertFalse(activity.isFinishing());
        new LearnWordClickListener(activity, 0).onClick(view);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typingBackButtonGoesThroughItsDispatcher() {
        // The screen is started with a pos extra of 0, as its intent would carry.
        TypingChallengeActivity2 activity = Robolectric.buildActivity(TypingChallengeActivity2.class,
                new Intent().putExtra("pos", 0)).setup().get();
        View back = activity.findViewById(R.id.ivBack);
        back.performClick();
        assertTrue(activity.isFinishing());
        // Checking the listener's class means a click handled by some other listener fails even if
        // the screen finished.
        assertEquals(TypingChallengeClickListener.class, shadowOfListener(back));
    }

    @Test
    public void recordingsBackButtonGoesThroughTheMultiTargetListener() {
        PianoRecListActivity activity = Robolectric.buildActivity(PianoRecListActivity.class).setup().get();
        View back = activity.findViewById(R.id.ivBack);
        // The back view's listener must be the shared multi-target dispatcher rather than a
        // per-screen one.
        assertEquals(MultiTargetClickListener.class, shadowOfListener(back));
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pianoScreensGoBackThroughTheirDispatchers() {
        PianoFreeTrainActivity freeTrain = Robolectric.buildActivity(PianoFreeTrainActivity.class).setup().get();
        // Selector 0 on each piano screen is its back action, so both activities must be finishing
        // afterwards.
        new PianoFreeTrainClickListener(freeTrain, 0).onClick(new View(freeTrain));
        assertTrue(freeTrain.isFinishing());

        PianoSongListActivity songList = Robolectric.buildActivity(PianoSongListActivity.class).setup().get();
        new PianoSongListClickListener(songList, 0).onClick(new View(songList));
        assertTrue(songList.isFinishing());
    }

    /**
     * Reads the listener that Robolectric recorded for the view through its shadow, so a test can
     * tell which dispatcher the layout wired up.
     */
    private static Class<?> shadowOfListener(View view) {
        return org.robolectric.Shadows.shadowOf(view).getOnClickListener().getClass();
    }
}
