/*
 * Drives the one-stroke puzzle. drag sends a single touch gesture through the centres of the
 * listed YibiGridView cells, then idles. A stroke that starts on the start cell and covers every
 * open cell once shows the pass dialog, whose button saves progress and loads level 2. Strokes
 * that start elsewhere, cross a blocked cell, jump or repeat a cell show no dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valtaza.game.yibi.YibiGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class YiBiActivityTest {
    // Level 1 is a 3x3 grid whose cell 2 is blocked; its road starts on cell 5.
    private YiBiActivity activity;
    private YibiGridView grid;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(YiBiActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        grid = activity.findViewById(R.id.yibiView);
    }

    @Test
    public void aStrokeThroughEveryOpenCellPassesAndTheDialogLoadsLevelTwo() {
        // An invisible baseyibi marks a blocked cell.
        assertEquals(View.INVISIBLE, grid.getChildAt(2).findViewById(R.id.baseyibi).getVisibility());
        // This path starts on cell 5 and covers all eight open cells once, moving each time to a
        // cell that shares a side.
        drag(5, 4, 1, 0, 3, 6, 7, 8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Passing level 1 stores 1 under passed_pos_0 in the "yibi" preferences.
        assertEquals(1, activity.getSharedPreferences("yibi", Context.MODE_PRIVATE).getInt("passed_pos_0", 0));
        // Level 2 blocks cell 6 instead.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.baseyibi).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(6).findViewById(R.id.baseyibi).getVisibility());
    }

    @Test
    public void aStrokeThatBreaksTheRulesDoesNotPass() {
        drag(8, 7, 6, 3, 0, 1, 4, 5);        // not from the start cell
        drag(5, 4, 3, 0, 1, 2, 8, 7, 6);     // through a blocked cell, then a jump
        drag(5, 4, 1, 0, 3, 4, 7, 8);        // through a cell twice
        assertEquals(null, ShadowDialog.getLatestDialog());
        drag(5, 4, 3, 6, 7, 8, 7, 6, 3, 0, 1, 4); // steps back, but cell 4 again
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    private void drag(int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            View cell = grid.getChildAt(cells[i]);
            // Child bounds are relative to the grid, so these centres are already in the grid's
            // touch coordinates.
            float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
            // All events share the down time t; the first is DOWN, the rest are MOVE, and each is
            // one millisecond after the last.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) {
                // UP is sent at the last cell to end the stroke.
                grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Idling lets any dialog or level change posted by the stroke show before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
