/*
 * Plays "Mary Had a Little Lamb" through the training screen in appreciate and practice modes. It
 * checks the finish dialog each mode shows, the notes sounded, and the practice score and rating.
 * setUp hooks io to trampoline, clears the shared SoundManager instance and pauses the
 * choreographer. start launches the screen through its own static start helper and builds it from
 * the captured intent. playUntilTheEnd then moves the clock one frame at a time until a dialog
 * appears, running a step after each frame that practice uses to press keys.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;
import android.widget.TextView;

import app.sprite.SoundManager;

import com.valtaza.midi.lib.model.MidFileProvider;
import com.valtaza.piano.lib.widget.PianoKeyBoard;
import com.valtaza.piano.lib.widget.PianoSongPlayer;

import flc.ast.dialog.PianoAppreciateFinishDialog;
import flc.ast.dialog.PianoPracticeFinishDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.listener.PianoSongTrainClickListener;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class PianoSongTrainActivityTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // instance is a public static field; clearing it drops any sound manager left by an
        // earlier test.
        SoundManager.instance = null;
        // frames come only as the clock is moved on, so the notes fall in step with idleFor
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        // Removes the scheduler hook; the paused choreographer setting is not changed here.
        RxJavaPlugins.reset();
    }

    /** Starts "Mary Had a Little Lamb" (E4 D4 C4 ... G4) in the mode, as the song list does. */
    private PianoSongTrainActivity start(PianoSongPlayer.PlayMode mode) {
        Application app = RuntimeEnvironment.getApplication();
        // Index 0 of the children's song list is the song named above; start only fires the
        // intent, and getNextStartedActivity picks it up.
        PianoSongTrainActivity.start(app, MidFileProvider.getChildrenSong(), 0, mode);
        // Building from the captured intent passes the song list, index and mode on as extras.
        PianoSongTrainActivity activity = Robolectric.buildActivity(PianoSongTrainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // measures the names' text as drawn
    public void appreciatePlaysTheSongToItsEnd() {
        TextView name = start(PianoSongPlayer.PlayMode.APPRECIATE).findViewById(R.id.tvName);
        // The step does nothing because appreciate mode plays by itself.
        playUntilTheEnd(() -> { });
        // the name on one line at 320 dp, beside the buttons, with at least ten characters shown
        assertEquals(1, name.getLineCount());
        // Unlike the list test, there is no min here, since this name is longer than ten
        // characters.
        assertTrue(name.length() - name.getLayout().getEllipsisCount(0) >= 10);

        assertTrue(ShadowDialog.getLatestDialog() instanceof PianoAppreciateFinishDialog);
        assertTrue(shadowOf(SoundManager.getInstance().soundPool).wasResourcePlayed(R.raw.p44)); // E4
        assertTrue(shadowOf(SoundManager.getInstance().soundPool).wasResourcePlayed(R.raw.p47)); // G4
    }

    /** Moves the clock on in frame-sized steps until a dialog shows, doing the step's work after each. */
    private static void playUntilTheEnd(Runnable step) {
        // The limit of 2000 steps of 16 ms, about 32 s of clock, stops the loop if no dialog ever
        // shows; the dialog checks that follow then fail.
        for (int i = 0; i < 2000 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            step.run();
        }
    }

    private static void press(PianoKeyBoard keyBoard, int keyCode) {
        // Touches are aimed 2 px above the bottom edge of the key's rect, at its horizontal
        // centre.
        RectF key = keyBoard.getKeyRect(keyCode);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same time and spot make one tap.
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, key.centerX(), key.bottom - 2, 0));
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, key.centerX(), key.bottom - 2, 0));
    }

    private static Dialog practiceDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checks the dialog's type before the caller reads its views.
        assertTrue(dialog instanceof PianoPracticeFinishDialog);
        return dialog;
    }

    @Test
    public void practiceKeysPressedAtTheDividerScoreFourStars() {
        PianoSongPlayer player = start(PianoSongPlayer.PlayMode.PRACTICE).findViewById(R.id.songPlayer);
        playUntilTheEnd(() -> {
            // A copy is iterated because pressing a key may change noteFallList during the loop.
            for (PianoSongPlayer.FallingNote note : new ArrayList<>(player.noteFallList)) {
                // target is the top a note would have when centred on the divider. For example, a
                // divider with top 600 and height 20 centres at 610; a note 40 high then has a
                // target of 590.
                float target = player.dividerView.getTop() + player.dividerView.getHeight() / 2f - note.rect.height() / 2;
                // Notes already scored and zero-height notes are skipped; the 3 px slack catches a
                // note whose 16 ms step moved it just past the target.
                if (!note.counted && note.rect.height() > 0 && note.rect.top >= target - 3) {
                    press(player.getPianoKeyBoard(), note.keyCode);
                }
            }
        });

        // Presses timed this way give a rating of 4, with zero tolerance on the float.
        assertEquals(4f, ((RatingBar) practiceDialog().findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void practiceWithNoKeyPressedScoresTheLowest() {
        start(PianoSongPlayer.PlayMode.PRACTICE);
        playUntilTheEnd(() -> { });

        Dialog dialog = practiceDialog();
        // With no key pressed the score text shows 0 and the rating is 1.
        assertEquals("本次得分0分", ((TextView) dialog.findViewById(R.id.tvScores)).getText().toString());
        assertEquals(1f, ((RatingBar) dialog.findViewById(R.id.ratingBar)).getRating(), 0f);
    }

    @Test
    public void itsClickDispatcherReachesTheScreen() {
        PianoSongTrainActivity activity = start(PianoSongPlayer.PlayMode.APPRECIATE);
        // The listener is built with the activity and 0; a click on the song player through it
        // finishes the screen.
        new PianoSongTrainClickListener(activity, 0).onClick(activity.findViewById(R.id.songPlayer));
        assertTrue(activity.isFinishing());
    }
}
