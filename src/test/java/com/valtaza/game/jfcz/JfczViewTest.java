package com.valtaza.game.jfcz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.valtaza.game.jfcz.callback.OnGameFinished;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The engine as JfczActivity drives it: the size gives the level's pins, taps shoot them.
 */
@RunWith(RobolectricTestRunner.class)
public class JfczViewTest {

    private JfczView view;
    private JfczLevelData level1;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new JfczView(activity, null);
        view.setInitListener(max -> {
            level1 = new JfczLevelDataProvider(max).getLevelData(1);
            view.setCount(level1.initCount, level1.restCount);
            view.setRotateSpeed(level1.rotateSpeed);
            view.setBiuSpeed(level1.biuSpeed);
        });
        view.setOnGameFinishedListener(new OnGameFinished() {
            @Override
            public void onFail() {
                results.add("fail");
            }

            @Override
            public void onSuccess() {
                results.add("success");
            }
        });
        activity.setContentView(view);
        ShadowLooper.idleMainLooper();
    }

    private void tapThenWait(long ms) {
        view.performClick();
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    @Test
    public void spacedTapsPutEveryPinInAndPassTheLevel() {
        assertEquals(level1.restCount, view.waitingPins.size());
        assertEquals(level1.initCount, view.stuckPins.size());
        for (int i = 0; i < level1.restCount; i++) {
            assertEquals(List.of(), results);
            tapThenWait(500);
        }
        assertEquals(List.of("success"), results);
        assertEquals(level1.initCount + level1.restCount, view.stuckPins.size());
        assertFalse(view.playing);
    }

    @Test
    public void aPinOnAnotherFailsAndResetReplaysTheLevel() {
        tapThenWait(500);
        // One full turn later the next pin lands where the first one is.
        tapThenWait((long) (360_000 / level1.rotateSpeed) - 500);
        tapThenWait(500);
        assertEquals(List.of("fail"), results);
        view.performClick();
        assertEquals(level1.restCount - 3, view.waitingPins.size());

        view.reset();
        view.start(true);
        assertEquals(level1.restCount, view.waitingPins.size());
        assertEquals(level1.initCount, view.stuckPins.size());
        tapThenWait(500);
        assertEquals(1, view.stuckPins.size() - level1.initCount);
    }
}
