/*
 * Plays the one-stroke level screen under Robolectric. A level list toasts on locked levels,
 * clicking an open level shows its grid, and dragging across grid cells passes it. Progress is
 * kept in the yibi shared preferences under passed_pos_0. A pass raises it to the next level, and
 * replaying an earlier level must not lower it. The helpers click level rows through their view
 * holders and drag with a down then moves to cell centres, idling the main looper after each.
 */
package com.valtaza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.yibi.YibiGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class YibiActivityTest {

    @Test
    public void levelsOpenInOrderAndAPassOpensTheNext() {
        YibiActivity activity = Robolectric.buildActivity(YibiActivity.class).setup().get();
        idle();
        clickLevel(activity, 2);
        assertEquals("Pass the previous level first", ShadowToast.getTextOfLatestToast());
        // No grid exists while the list is showing, so a locked level opens nothing.
        assertNull(activity.findViewById(R.id.gridView));
        clickLevel(activity, 0);
        YibiGridView grid = activity.findViewById(R.id.gridView);
        assertTrue(grid.isShown());
        // This sequence of cell indices passes level 0.
        drag(grid, 5, 4, 1, 0, 3, 6, 7, 8);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // passed_pos_0 becomes 1 after passing level 0, which unlocks level 1.
        assertEquals(1, activity.getSharedPreferences("yibi", android.content.Context.MODE_PRIVATE).getInt("passed_pos_0", 0));
        dialog.findViewById(R.id.btnBack).performClick();
        idle();
        assertNull(activity.findViewById(R.id.gridView));
        ShadowToast.reset();
        clickLevel(activity, 1);
        // No toast means level 1 is now open.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(((View) activity.findViewById(R.id.gridView)).isShown());
    }

    @Test
    public void aRecreatedScreenShowsOneLevelListWithItsLevels() {
        ActivityController<YibiActivity> controller = Robolectric.buildActivity(YibiActivity.class).setup();
        idle();
        // recreate() rebuilds the activity. The list must hold its 10 levels once, and clicks must
        // still open the grid.
        controller.recreate();
        idle();
        YibiActivity activity = controller.get();
        RecyclerView rv = activity.findViewById(R.id.rvLevel);
        assertEquals(10, rv.getAdapter().getItemCount());
        clickLevel(activity, 0);
        assertTrue(((View) activity.findViewById(R.id.gridView)).isShown());
        assertFalse(((View) activity.findViewById(R.id.rvLevel)).isShown());
    }

    @Test
    public void replayingAnEarlierLevelKeepsTheProgress() {
        YibiActivity activity = Robolectric.buildActivity(YibiActivity.class).setup().get();
        idle();
        clickLevel(activity, 0);
        drag(activity.findViewById(R.id.gridView), 5, 4, 1, 0, 3, 6, 7, 8);
        // Next goes straight to level 1's grid, and this drag passes it, raising progress to 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNext).performClick();
        idle();
        drag(activity.findViewById(R.id.gridView), 7, 8, 5, 4, 3, 0, 1, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBack).performClick();
        idle();
        assertEquals(2, activity.getSharedPreferences("yibi", android.content.Context.MODE_PRIVATE).getInt("passed_pos_0", 0));

        clickLevel(activity, 0);
        // Passing level 0 again must leave progress at 2, so level 2 stays unlocked.
        drag(activity.findViewById(R.id.gridView), 5, 4, 1, 0, 3, 6, 7, 8);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBack).performClick();
        idle();
        assertEquals(2, activity.getSharedPreferences("yibi", android.content.Context.MODE_PRIVATE).getInt("passed_pos_0", 0));
        ShadowToast.reset();
        clickLevel(activity, 2);
        assertNull(ShadowToast.getLatestToast());
    }

    private static void clickLevel(YibiActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rvLevel);
        // Uses the holder for the adapter position, so the row must already be laid out.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void drag(YibiGridView grid, int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            View cell = grid.getChildAt(cells[i]);
            // Each event lands on the cell's centre in grid coordinates. The first is a down and
            // the rest are moves, with event times rising by 1 ms.
            float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
