/*
 * Plays the pin-shooting game on Robolectric by clicking its view and advancing the main looper's
 * clock. Expected pin counts come from a level data provider built here with Integer.MAX_VALUE.
 * One test shoots every waiting pin with gaps between taps and opens level 2 from the dialog; it
 * then checks that a fresh activity starts with level 2's count. The other test times two taps
 * exactly one turn apart so that their pins collide.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.valtaza.game.jfcz.JfczLevelDataProvider;
import com.valtaza.game.jfcz.JfczView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import flc.ast.dialog.GameRetDialog;
import syxx.qoso.saxg.R;

/**
 * Pin shooting level by level: taps shoot the pins; passing opens the next level, a pin on another
 * fails and the dialog's button replays the level.
 */
@RunWith(RobolectricTestRunner.class)
public class JfczActivityTest {
    private static final JfczLevelDataProvider LEVELS = new JfczLevelDataProvider(Integer.MAX_VALUE);

    private JfczView start() {
        JfczActivity activity = Robolectric.buildActivity(JfczActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.jfczView);
    }

    private static void tapThenWait(JfczView view, long ms) {
        view.performClick();
        // After each tap, ms of simulated time passes, so the board turns that far before the next
        // tap.
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private static GameRetDialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameRetDialog && dialog.isShowing());
        return (GameRetDialog) dialog;
    }

    @Test
    public void spacedTapsPassTheLevelAndItsDialogOpensTheNext() {
        JfczView view = start();
        assertEquals(LEVELS.getLevelData(1).restCount, view.waitingPins.size());
        while (!view.waitingPins.isEmpty()) {
            tapThenWait(view, 500);
        }
        shownDialog().getBinding().btn.performClick();
        ShadowLooper.idleMainLooper();
        int level2Pins = view.waitingPins.size();
        assertEquals(LEVELS.getLevelData(2).restCount, level2Pins);
        assertEquals(LEVELS.getLevelData(2).initCount, view.stuckPins.size());

        // A newly built activity also starts at level 2, so the reached level outlasts the first
        // screen.
        assertEquals(level2Pins, start().waitingPins.size());
    }

    @Test
    public void aPinOnAnotherFailsAndTheDialogReplaysTheLevel() {
        JfczView view = start();
        int pins = view.waitingPins.size();
        int stuck = view.stuckPins.size();
        tapThenWait(view, 500);
        // One full turn later the next pin lands where the first one is.
        float turnMs = 360_000f / LEVELS.getLevelData(1).rotateSpeed;
        // The waits put the third tap exactly one turn after the first: 500 + (turnMs − 500) =
        // turnMs. The second tap in between lands somewhere else.
        tapThenWait(view, (long) turnMs - 500);
        tapThenWait(view, 500);
        GameRetDialog dialog = shownDialog();
        // Replay restores the level's waiting and stuck pins to their starting counts.
        dialog.getBinding().btn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(pins, view.waitingPins.size());
        assertEquals(stuck, view.stuckPins.size());
    }
}
