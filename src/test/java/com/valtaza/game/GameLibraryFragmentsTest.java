/*
 * Hosts the game library's fragments in GameContainerActivity, started through its own start()
 * intent, and plays each game under Robolectric. The bomb grid is set to one bomb and tapped
 * through. The turn table is spun, once with a slow sound player. A finger-picking game is counted
 * down by touches, using a test fragment that supplies its own views.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.Fragment;

import com.valtaza.game.view.FingerTurnView;
import com.valtaza.game.view.TurnTableView;

import flc.ast.activity.GameContainerActivity;

import org.jaaksi.pickerview.widget.PickerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class GameLibraryFragmentsTest {

    private static GameContainerActivity host(Class<? extends Fragment> cls) {
        return hostController(cls).get();
    }

    /**
     * Lets start() build the intent for the fragment class and builds the host from that captured
     * intent, so the launch path matches a real caller's.
     */
    private static ActivityController<GameContainerActivity> hostController(Class<? extends Fragment> cls) {
        Application app = RuntimeEnvironment.getApplication();
        GameContainerActivity.start(app, cls);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(GameContainerActivity.class, intent).setup();
    }

    /**
     * Boxes paint plain colours, so a box's state is read from its ColorDrawable.
     */
    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void crazyBombEndsOnTheBombAndReplayDealsAgain() {
        GameContainerActivity activity = host(CrazyBombFragment.class);
        GridView grid = activity.findViewById(R.id.crazyBombView);
        assertEquals(25, grid.getChildCount());
        // The colour of an untouched box, taken before any tap.
        int shut = color(grid.getChildAt(0));

        activity.findViewById(R.id.viewSet).performClick();
        PickerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.pickerView);
        // Bomb counts run from 1 to half of the 25 boxes.
        assertEquals(12, picker.getAdapter().getItemCount());
        // The picker starts on its first item, 1 bomb, so confirming it leaves one bomb among the
        // 25 boxes.
        assertEquals(0, picker.getSelectedPosition());
        assertEquals(1, picker.getAdapter().getItem(0));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View replay = activity.findViewById(R.id.viewReplay);
        int bombAt = -1;
        for (int i = 0; i < 25; i++) {
            grid.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The first Game over toast marks the bomb. String.valueOf turns a missing toast into
            // the text null instead of throwing.
            if (bombAt < 0 && "Game over".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))) {
                bombAt = i;
            }
        }
        assertTrue("the one bomb ends the game", bombAt >= 0);
        assertEquals(View.VISIBLE, replay.getVisibility());
        int bomb = color(grid.getChildAt(bombAt));
        assertNotEquals(shut, bomb);
        for (int i = 0; i < 25; i++) {
            // Boxes before the bomb are open and safe; boxes tapped after it stay shut.
            int c = color(grid.getChildAt(i));
            if (i < bombAt) {
                assertNotEquals(shut, c);
                assertNotEquals(bomb, c);
            } else if (i > bombAt) {
                assertEquals(shut, c);
            }
        }

        // Replay deals a fresh board, so every box is shut again.
        replay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 25; i++) {
            assertEquals(shut, color(grid.getChildAt(i)));
        }
    }

    @Test
    public void turnTableHidesStartWhileItSpins() {
        // Registers the turn-table sound with a 250 ms length so the shadow player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://syxx.qoso.saxg/"
                + R.raw.internal_turn_table), new ShadowMediaPlayer.MediaInfo(250, 0));
        GameContainerActivity activity = host(TurnTableFragment.class);
        TurnTableView table = activity.findViewById(R.id.turnTableView);
        View start = activity.findViewById(R.id.ivStart);

        start.performClick();
        // Running a single task lets the spin start but not finish, so start is hidden mid-spin.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.INVISIBLE, start.getVisibility());
        assertTrue(table.mTableView.getAnimation().hasStarted());

        // Idling the rest of the queue runs the animation to its end, which shows start again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(table.mTableView.getAnimation().hasEnded());
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    @Test
    public void turnTableSoundStaysOffWhenTheSpinEndsBeforeItsPlayerIsMade() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://syxx.qoso.saxg/"
                + R.raw.internal_turn_table), new ShadowMediaPlayer.MediaInfo(250, 0));
        // The player is made on its own thread; here it is made only once the spin has ended.
        CountDownLatch made = new CountDownLatch(1);
        CountDownLatch spinEnded = new CountDownLatch(1);
        MediaPlayer[] player = new MediaPlayer[1];
        Thread[] maker = new Thread[1];
        // The listener runs on the thread that makes the player. It records both the player and
        // the thread, then blocks that thread until the spin has ended or 5 s pass.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> {
            player[0] = p;
            maker[0] = Thread.currentThread();
            made.countDown();
            try {
                spinEnded.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        GameContainerActivity activity = host(TurnTableFragment.class);
        activity.findViewById(R.id.ivStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The spin ends on the main looper while the maker thread is still held, so start is back
        // before the player's setup goes on.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivStart).getVisibility());

        assertTrue(made.await(5, TimeUnit.SECONDS));
        // Releasing the maker lets the player finish setting up after the spin is over; it must
        // not end up started.
        spinEnded.countDown();
        // Joining waits for the maker's remaining steps before the player's state is read.
        maker[0].join(5000);
        assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player[0]).getState());
    }

    /** A caller's finger game: the library has none, so the test supplies the views. */
    public static class FingerFragment extends BaseFingerTurnFragment<ViewDataBinding> {
        FingerTurnView fingers;
        TextView tip;

        @Override
        public int onCreate() {
            return 0;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            fingers = new FingerTurnView(inflater.getContext(), null);
            tip = new TextView(inflater.getContext());
            root.addView(fingers);
            root.addView(tip);
            return root;
        }

        @Override
        public FingerTurnView getFingerTurnView() {
            return fingers;
        }

        @Override
        public TextView getTipTextView() {
            return tip;
        }

        @Override
        public View getReplayView() {
            return null;
        }
    }

    @Test
    public void fingerCountdownStopsWhenTheScreenCloses() {
        // Keeps the controller so the host can be paused, stopped and destroyed mid-countdown.
        ActivityController<GameContainerActivity> controller = hostController(FingerFragment.class);
        FingerFragment fragment = (FingerFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        touch(fragment.fingers, 60, 60);
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // Five seconds would finish the countdown on a live screen. The tip still shows its first
        // prompt, so the countdown stopped with the screen.
        assertEquals("Put your fingers on the screen", fragment.tip.getText().toString());
    }

    private static void touch(View v, float x, float y) {
        // Each call is a down then an up at the same point, both at event time 0.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fingerTurnCountsDownAndPicksOneFinger() {
        GameContainerActivity activity = host(FingerFragment.class);
        FingerFragment fragment = (FingerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        touch(fragment.fingers, 60, 60);
        touch(fragment.fingers, 200, 300);
        assertEquals("Put your fingers on the screen", fragment.tip.getText().toString());

        // One second in, the tip shows 3; four more seconds end the countdown and hide the tip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("3", fragment.tip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(View.GONE, fragment.tip.getVisibility());

        // NATIVE graphics mode makes draw() paint real pixels, so the colours at the two touch
        // points can be read back.
        Bitmap shot = Bitmap.createBitmap(fragment.fingers.getWidth(), fragment.fingers.getHeight(), Bitmap.Config.ARGB_8888);
        fragment.fingers.draw(new Canvas(shot));
        // The colour a picked finger is drawn with; exactly one of the two touch points must have
        // it.
        int picked = 0xFFFFB300;
        int first = shot.getPixel(60, 60);
        int second = shot.getPixel(200, 300);
        assertTrue("one finger is picked, the other not", (first == picked) != (second == picked));
    }
}
