/*
 * Tests the free-play piano screen: a touched key plays its sound, and a recorded take is kept
 * under a new name, refused when too short, or deleted when cancelled. Setup runs Rx io work on
 * the calling thread, clears the sound and recorder singletons so each test gets fresh ones,
 * pauses the choreographer and builds the activity. Recording goes through a microphone permission
 * request that the shared helper answers. Take length is measured on Robolectric's clock, so
 * idling the looper sets how long a take lasts.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import app.audio.recorder.AmrRecorder;
import app.sprite.SoundManager;

import com.valtaza.media.recorder.RecorderState;
import com.valtaza.piano.lib.widget.PianoKeyBoard;

import flc.ast.PermissionAnswer;
import flc.ast.dialog.PianoRenameDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import syxx.qoso.saxg.R;

// The recorder reads System.currentTimeMillis(): instrumenting it puts it on Robolectric's clock.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.audio.recorder")
public class PianoFreeTrainActivityTest {
    private PianoFreeTrainActivity activity;

    @Before
    public void setUp() {
        // Trampoline runs io-scheduled work at once on the calling thread, so its results are in
        // place right after each click.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Nulling the singletons keeps state from an earlier test, such as a recorder left
        // recording, from carrying over.
        SoundManager.instance = null;
        AmrRecorder.instance = null;
        // frames only as the clock moves on: the record button's endless pulse would keep idling busy
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(PianoFreeTrainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not leak into other test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void pressedKeySounds() {
        PianoKeyBoard keyBoard = activity.findViewById(R.id.pianoView);
        // Touches key 60 just inside its rect's bottom edge. The press must play raw p40 and not
        // p41.
        RectF key = keyBoard.getKeyRect(60);
        long t = SystemClock.uptimeMillis();
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, key.centerX(), key.bottom - 2, 0));
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, key.centerX(), key.bottom - 2, 0));
        assertTrue(shadowOf(SoundManager.getInstance().soundPool).wasResourcePlayed(R.raw.p40));
        assertFalse(shadowOf(SoundManager.getInstance().soundPool).wasResourcePlayed(R.raw.p41));
    }

    /** Starts a take, allowing the microphone; the shadow recorder writes nothing, so the take's file is made here. */
    private File startTake() throws Exception {
        activity.findViewById(R.id.ivRecord).performClick();
        // The click only asks for the microphone; the recorder stays idle until the permission is
        // granted.
        assertEquals(RecorderState.IDLE, AmrRecorder.getInstance().state);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, PermissionAnswer.answer(activity, true));
        assertEquals(RecorderState.RECORDING, AmrRecorder.getInstance().state);
        File take = new File(AmrRecorder.getInstance().outputFile);
        take.createNewFile();
        return take;
    }

    @Test
    public void takeOfFourSecondsIsKeptUnderItsNewName() throws Exception {
        File take = startTake();
        // Four seconds of simulated time, which the instrumented recorder counts as the take's
        // length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.findViewById(R.id.ivRecord).performClick();
        PianoRenameDialog dialog = (PianoRenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("tune1");
        // Confirming closes the dialog and renames the file to tune1.amr in the same folder.
        dialog.findViewById(R.id.tvRight).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(take.exists());
        assertTrue(new File(take.getParentFile(), "tune1.amr").exists());
    }

    @Test
    public void takeOfOneSecondIsRefused() throws Exception {
        startTake();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ivRecord).performClick();

        // A 1 s take is below the 3 s given in the tip. The toast shows, recording carries on, and
        // no rename dialog opens.
        assertEquals(activity.getString(R.string.piano_rec_time_too_short_tip_fmt, 3), ShadowToast.getTextOfLatestToast());
        assertEquals(RecorderState.RECORDING, AmrRecorder.getInstance().state);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancelDeletesTheTake() throws Exception {
        File take = startTake();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        activity.findViewById(R.id.ivRecord).performClick();
        // The rename dialog's left button cancels, and the take's file is deleted.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLeft).performClick();

        assertFalse(take.exists());
    }
}
