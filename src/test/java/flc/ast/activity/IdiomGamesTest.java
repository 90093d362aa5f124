/*
 * Plays the idiom games on Robolectric: the game menu, the timed guess game, the crossword level
 * picker and board, and the elimination board. Every test first clears the idiom and app
 * preferences and builds the home screen, so saved passes and levels start from their first
 * values. Database reads finish on background threads, so waitFor sleeps in real time while idling
 * the main looper. The idle helper only moves Robolectric's clock, which drives the games' timers
 * and delays. Helpers click list rows by adapter position and drag a finger across board cells
 * found by their number tags.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCharAdapter;
import com.valtaza.idiom.lib.xx.IdiomXxCharCell;
import com.valtaza.idiom.lib.xx.view.IdiomXxView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.idiom.IdiomPrefs;
import flc.ast.HomeActivity;
import flc.ast.adapter.IdiomGuessAdapter;
import flc.ast.adapter.IdiomPjCellAdapter;
import flc.ast.adapter.IdiomXxAdapter;
import flc.ast.dialog.IdiomGameRetDialog;
import syxx.qoso.saxg.R;
import util.SpUtils;

/** The idiom games, on the idiom database that the app's start copies. */
@RunWith(RobolectricTestRunner.class)
public class IdiomGamesTest {

    @Before
    public void startApp() {
        // Clears both preference stores, which makes the saved crossword pass and elimination
        // level start fresh in each test.
        IdiomPrefs.prefs.sp.edit().clear().commit();
        SpUtils.getInstance().sp.edit().clear().commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @Test
    public void menuOpensTheThreeGames() {
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just made.
        IdiomGameActivity menu = Robolectric.buildActivity(IdiomGameActivity.class).setup().get();
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3};
        Class<?>[] games = {SelPassIdiomActivity.class, IdiomGuessActivity.class, IdiomXxActivity.class};
        for (int i = 0; i < 3; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(games[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void guessOnlyTheRightChoiceMovesOn() {
        IdiomGuessActivity act = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        TextView explanation = act.findViewById(R.id.tvExplanation);
        // The question loads in the background; once the explanation has text, it has arrived.
        waitFor(() -> explanation.length() > 0);
        String first = explanation.getText().toString();
        RecyclerView rv = act.findViewById(R.id.rvIdiom);
        IdiomGuessAdapter adapter = (IdiomGuessAdapter) rv.getAdapter();
        assertEquals(4, adapter.getItemCount());
        // Finds which of the four choices carries the shown explanation. (right + 1) % 4 is then a
        // wrong choice: for example, right = 3 gives 0.
        int right = -1;
        for (int i = 0; i < 4; i++) {
            Idiom idiom = adapter.getItem(i);
            if (idiom.getExplanation().equals(first)) {
                right = i;
            }
        }
        // After a wrong tap and 600 ms, the same question is still shown.
        clickItem(rv, (right + 1) % 4);
        idle(600);
        assertEquals(first, explanation.getText().toString());

        // The right tap loads a new question and resets the countdown to 30.
        clickItem(rv, right);
        idle(600);
        waitFor(() -> !explanation.getText().toString().equals(first));
        assertNotEquals(first, explanation.getText().toString());
        assertEquals("30", ((TextView) act.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void guessThirtySecondsWithoutTapShowsTheDialog() {
        IdiomGuessActivity act = Robolectric.buildActivity(IdiomGuessActivity.class).setup().get();
        TextView explanation = act.findViewById(R.id.tvExplanation);
        waitFor(() -> explanation.length() > 0);
        // At 27 s no result dialog has appeared yet. By 31 s the 30 s countdown has run out and
        // the dialog shows.
        idle(27_000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof IdiomGameRetDialog);
        idle(4_000);
        IdiomGameRetDialog dialog = (IdiomGameRetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Resume hides the dialog and restarts the clock at 30, so another 31 s brings the dialog
        // back; exit then closes the game.
        dialog.mDataBinding.ivResume.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("30", ((TextView) act.findViewById(R.id.tvTime)).getText().toString());
        idle(31_000);
        assertTrue(dialog.isShowing());
        dialog.mDataBinding.ivExit.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void pickerOpensLevelOneAndLocksLevelTwo() {
        SelPassIdiomActivity picker = startPicker().get();
        RecyclerView rv = picker.findViewById(R.id.rvSelPass);
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.ivNextPage).getVisibility());

        // With the preferences cleared, only level 1 is open. Tapping level 2 shows the locked
        // toast and starts nothing.
        clickItem(rv, 1);
        assertEquals(picker.getString(R.string.idiom_unlock_pre_check_point), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(picker).getNextStartedActivity());

        clickItem(rv, 0);
        assertEquals(IdiomPjActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // Opening a level sets the static current level that the board uses, here id 1.
        assertEquals(1, IdiomPjActivity.sIdiomPj.getId());
    }

    @Test
    public void crosswordFilledRightOpensTheNextLevel() {
        // The picker's controller is kept so it can be paused while the board runs and resumed
        // afterwards.
        ActivityController<SelPassIdiomActivity> picker = startPicker();
        RecyclerView levels = picker.get().findViewById(R.id.rvSelPass);
        clickItem(levels, 0);
        Intent intent = shadowOf(picker.get()).getNextStartedActivity();
        picker.pause();
        IdiomPjActivity act = Robolectric.buildActivity(IdiomPjActivity.class, intent).setup().get();
        idle(0);
        IdiomPjCellAdapter cells = (IdiomPjCellAdapter) ((RecyclerView) act.findViewById(R.id.rvCell)).getAdapter();
        RecyclerView pool = act.findViewById(R.id.rvChar);
        IdiomPjCharAdapter chars = (IdiomPjCharAdapter) pool.getAdapter();
        // Fills the board correctly. While a cell is selected, it taps the first unused pool
        // character with the word that cell wants; a selectedPos below 0 means no cell is left to
        // fill.
        while (cells.selectedPos >= 0) {
            String want = cells.getItem(cells.selectedPos).getWord();
            for (int i = 0; i < chars.getItemCount(); i++) {
                if (!chars.getItem(i).isSelected() && chars.getItem(i).getWord().equals(want)) {
                    clickItem(pool, i);
                    break;
                }
            }
            // Gives each placement time to finish before the next cell is read.
            idle(400);
        }
        idle(500);
        // Finishing level 1 loads level 2 into the same board and saves the crossword pass as 2.
        waitFor(() -> IdiomPjActivity.sIdiomPj.getId() == 2);
        assertEquals(2, IdiomPrefs.getPjPass());
        // Idles so the board rebinds for level 2 before its views are read.
        idle(0);
        // Level 2 shows 风 where level 1 had a cell to fill.
        RecyclerView board = act.findViewById(R.id.rvCell);
        assertEquals("风", ((TextView) board.findViewHolderForAdapterPosition(42).itemView).getText().toString());

        picker.resume();
        idle(0);
        // After the picker is resumed, tapping level 2 starts the board at level 2 instead of
        // showing the lock toast.
        clickItem(levels, 1);
        assertEquals(IdiomPjActivity.class.getName(), shadowOf(picker.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, IdiomPjActivity.sIdiomPj.getId());
    }

    @Test
    public void crosswordWrongCellsHandTheirCharactersBack() {
        SelPassIdiomActivity picker = startPicker().get();
        clickItem(picker.findViewById(R.id.rvSelPass), 0);
        IdiomPjActivity act = Robolectric.buildActivity(IdiomPjActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        idle(0);
        IdiomPjCellAdapter cells = (IdiomPjCellAdapter) ((RecyclerView) act.findViewById(R.id.rvCell)).getAdapter();
        RecyclerView pool = act.findViewById(R.id.rvChar);
        IdiomPjCharAdapter chars = (IdiomPjCharAdapter) pool.getAdapter();
        // Level 1 hides two different characters: each goes into the other's cell.
        IdiomPjCell first = cells.getItem(cells.selectedPos);
        // For the two selected cells in turn, taps the first unused character that is not the
        // wanted one, so both placements are wrong.
        for (int n = 0; n < 2; n++) {
            String want = cells.getItem(cells.selectedPos).getWord();
            for (int i = 0; i < chars.getItemCount(); i++) {
                if (!chars.getItem(i).isSelected() && !chars.getItem(i).getWord().equals(want)) {
                    clickItem(pool, i);
                    break;
                }
            }
            idle(400);
        }
        // The wrong characters are handed back: the first cell holds none, no pool character is
        // marked used, the pool's first view shows again, and the level stays 1.
        assertNull(first.getSelWordCell());
        for (IdiomPjCell c : chars.getData()) {
            assertFalse(c.isSelected());
        }
        idle(0);
        assertEquals(View.VISIBLE, pool.findViewHolderForAdapterPosition(0).itemView.getVisibility());
        assertEquals(1, IdiomPjActivity.sIdiomPj.getId());
    }

    @Test
    public void crosswordCellGivenBackCanBeSelectedAgain() {
        // Writes the pass key directly so the picker opens with position 8, level 9, tappable.
        IdiomPrefs.prefs.sp.edit().putInt("key_idiom_pj_pass", 9).commit();
        SelPassIdiomActivity picker = startPicker().get();
        clickItem(picker.findViewById(R.id.rvSelPass), 8);
        IdiomPjActivity act = Robolectric.buildActivity(IdiomPjActivity.class, shadowOf(picker).getNextStartedActivity()).setup().get();
        idle(0);
        RecyclerView board = act.findViewById(R.id.rvCell);
        IdiomPjCellAdapter cells = (IdiomPjCellAdapter) board.getAdapter();
        // Level 9's first cell to fill is 2, in the top row: a character goes in and comes back
        // out, and the board is drawn again with the cells' views handed round.
        assertEquals(2, cells.selectedPos);
        // Puts pool character 0 into cell 2 and taps cell 2 to hand it back. It then taps cell 5
        // and cell 2 again, and cell 2 must be selectable once more.
        clickItem(act.findViewById(R.id.rvChar), 0);
        idle(400);
        clickItem(board, 2);
        idle(400);
        clickItem(board, 5);
        clickItem(board, 2);
        assertEquals(2, cells.selectedPos);
    }

    @Test
    public void eliminationRemovesOnlyAnIdiomLine() {
        IdiomXxActivity act = Robolectric.buildActivity(IdiomXxActivity.class).setup().get();
        idle(0);
        IdiomXxView board = act.findViewById(R.id.idiomXxView);
        // The activity's slot list holds the idioms found; an empty first slot means none has been
        // found yet.
        IdiomXxAdapter slots = act.idiomAdapter;
        // The bottom row from column 0: the last character of the standing idiom and three of a lying one.
        drag(board, 16, 1, 2, 3);
        // A path across two idioms removes nothing: all 16 cells stay and the slot stays empty.
        idle(2_000);
        assertEquals(16, board.getChildCount());
        assertEquals("", slots.getItem(0));

        // Cells 1 to 4 spell one idiom, so its four cells go, leaving 12, and the idiom fills the
        // first slot.
        drag(board, 1, 2, 3, 4);
        idle(2_000);
        assertEquals(12, board.getChildCount());
        assertEquals("一心一意", slots.getItem(0));
    }

    @Test
    public void eliminationClearedBoardLoadsTheNextLevel() {
        IdiomXxActivity act = Robolectric.buildActivity(IdiomXxActivity.class).setup().get();
        idle(0);
        IdiomXxView board = act.findViewById(R.id.idiomXxView);
        // Drags four groups of four numbered cells (k = 0 gives 1-4, k = 3 gives 13-16), so the
        // board is cleared and the next level fills 16 cells again.
        for (int k = 0; k < 4; k++) {
            drag(board, 4 * k + 1, 4 * k + 2, 4 * k + 3, 4 * k + 4);
            idle(2_000);
        }
        assertEquals(16, board.getChildCount());
        // Reads the new board's idiom by appending, for n = 1 to 4, the word of the cell numbered
        // n.
        StringBuilder words = new StringBuilder();
        for (int n = 1; n <= 4; n++) {
            for (int c = 0; c < 16; c++) {
                IdiomXxCharCell cell = (IdiomXxCharCell) board.getChildAt(c).getTag();
                words.append(cell.number == n ? cell.word : "");
            }
        }
        assertEquals("一马当先", words.toString());
        // The saved level becomes 2 and the found-idiom slot is emptied again.
        assertEquals(2, SpUtils.getInstance().sp.getInt("key_pass", 1));
        assertEquals("", act.idiomAdapter.getItem(0));
    }

    /**
     * Builds the level picker and waits until its level list has loaded and been laid out.
     */
    private ActivityController<SelPassIdiomActivity> startPicker() {
        ActivityController<SelPassIdiomActivity> picker = Robolectric.buildActivity(SelPassIdiomActivity.class).setup();
        RecyclerView rv = picker.get().findViewById(R.id.rvSelPass);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        idle(0);
        return picker;
    }

    /** Drags a finger over the board's cells with these numbers, in this order. */
    private static void drag(IdiomXxView board, int... numbers) {
        for (int i = 0; i < numbers.length; i++) {
            View cell = null;
            // Finds the child whose tag's cell has this number; if several match, the last one
            // wins.
            for (int c = 0; c < board.getChildCount(); c++) {
                if (((IdiomXxCharCell) board.getChildAt(c).getTag()).number == numbers[i]) {
                    cell = board.getChildAt(c);
                }
            }
            // Touches the screen centre of that cell. The first number gets a down and the rest
            // get moves; the last one also gets an up at the same point.
            int[] at = new int[2];
            cell.getLocationOnScreen(at);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            float x = at[0] + cell.getWidth() / 2f;
            float y = at[1] + cell.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
            if (i == numbers.length - 1) {
                board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    private static void clickItem(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void idle(long ms) {
        // Advances Robolectric's main-thread clock by ms and runs every task due in that time; 0
        // runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets background work (the database reads) finish and its result reach the main thread. */
    private static void waitFor(BooleanSupplier done) {
        // Up to 500 rounds of a 10 ms real sleep, about 5 s, before the final assert fails if the
        // condition still does not hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Sleep can throw a checked exception that this method does not declare, so an
                // interrupt becomes a test failure.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
