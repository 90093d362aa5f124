/*
 * Robolectric tests of ShuDuPlayFragment on an easy board, hosted in a bare FragmentActivity.
 * setUp reads the board view and keypad from the fragment's binding and solves a copy of the
 * starting grid with ShuDuViewTest.solve, so each blank's right digit is known. enter taps a
 * cell's centre, then presses the keypad key for a digit, and fillAllBut uses it to fill every
 * blank but one. The tests cover a solved board leading to the pass dialog and a new board, a tap
 * outside the board keeping the chosen cell, and a wrong digit blocking next until it is
 * corrected.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.game.shudu.ShuDuView;
import com.valtaza.game.shudu.ShuDuViewTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.dialog.GameRetDialog;

import syxx.qoso.saxg.R;

@RunWith(RobolectricTestRunner.class)
public class ShuDuPlayFragmentTest {
    // Keypad positions: digits 1..9 at 0..8, then clear, complete, next.
    private static final int COMPLETE = 10, NEXT = 11;

    private FragmentActivity activity;
    private ShuDuView view;
    private RecyclerView keys;
    private int[][] solution;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShuDuPlayFragment fragment = new ShuDuPlayFragment();
        // The arguments set the level; an easy board starts with ShuDuLevel.EASY.blanks empty
        // cells.
        fragment.setArguments(ShuDuPlayFragment.generateArguments(ShuDuLevel.EASY));
        // commitNow attaches the fragment at once, under the activity's root content view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        view = fragment.mDataBinding.shuDuView;
        keys = fragment.mDataBinding.recycleView;
        // view.number is the live grid the keypad edits. It is copied so that solving does not
        // write answers into the board.
        solution = copy(view.number);
        // solve fills the copy in place and returns whether it found a full solution.
        assertTrue(ShuDuViewTest.solve(solution));
    }

    private static int[][] copy(int[][] board) {
        // Each inner row is cloned; cloning only the outer array would share rows with the board.
        int[][] c = new int[9][];
        for (int i = 0; i < 9; i++) {
            c[i] = board[i].clone();
        }
        return c;
    }

    /**
     * Counts cells holding 0, meaning cells still empty.
     */
    private int blanks() {
        int n = 0;
        for (int[] line : view.number) {
            for (int v : line) {
                n += v == 0 ? 1 : 0;
            }
        }
        return n;
    }

    private void key(int position) {
        // The holder exists only for keys already laid out. Positions 0 to 11 are expected to be
        // on screen.
        keys.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling lets the key's effects, such as toasts or dialogs, run before checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void enter(int i, int j, int digit) {
        // The first index runs along x and the second along y; the board is shifted right by
        // offsetX only.
        int c = view.cellSize;
        // Taps the cell's centre. For example, with cellSize 100 and offsetX 20, cell (2, 3) is
        // tapped at (270, 350).
        ShuDuViewTest.tap(view, view.offsetX + i * c + c / 2f, j * c + c / 2f);
        // Digit d sits at keypad position d - 1.
        key(digit - 1);
    }

    private void fillAllBut(int skip) {
        for (int cell = 0; cell < 81; cell++) {
            // Cell numbers 0 to 80 map to (cell / 9, cell % 9). Fixed cells are skipped, and a
            // skip of -1 fills every blank.
            if (cell != skip && view.fixedNumber[cell / 9][cell % 9] == 0) {
                enter(cell / 9, cell % 9, solution[cell / 9][cell % 9]);
            }
        }
    }

    @Test
    public void easyBoardSolvedShowsPassDialogAndItsButtonOpensNewBoard() {
        // A fresh easy board has exactly the level's number of blanks.
        assertEquals(ShuDuLevel.EASY.blanks, blanks());
        // The last cell, in the pixels left over by the cell size: a digit there must not fail.
        ShuDuViewTest.tap(view, view.offsetX + view.viewWidth - 1, view.viewHeight - 1);
        key(4);
        // Key 4 is digit 5. It lands in (8, 8) if that cell is a blank; a fixed digit there stays
        // unchanged.
        assertEquals(view.fixedNumber[8][8] == 0 ? 5 : view.fixedNumber[8][8], view.number[8][8]);

        fillAllBut(-1);
        // With every blank holding its solved digit, complete must show the pass dialog.
        key(COMPLETE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameRetDialog && dialog.isShowing());
        ((GameRetDialog) dialog).getBinding().btn.performClick();
        // The dialog's button must close it and deal a new easy board, so the count of blanks
        // returns to the starting number.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(ShuDuLevel.EASY.blanks, blanks());
    }

    @Test
    public void tapBesideTheBoardKeepsTheChosenCell() {
        int blank = 0;
        // Finds the first blank in cell order; an easy board has blanks, so the loop stops inside
        // the grid.
        while (view.fixedNumber[blank / 9][blank % 9] != 0) {
            blank++;
        }
        int c = view.cellSize;
        // Chooses that blank by tapping its centre.
        ShuDuViewTest.tap(view, view.offsetX + blank / 9 * c + c / 2f, blank % 9 * c + c / 2f);
        // the view's far corner lies below (or right of) the square board
        ShuDuViewTest.tap(view, view.getWidth() - 1, view.getHeight() - 1);
        // The choice made before the tap beside the board still holds, so digit 5 fills the blank.
        key(4);
        assertEquals(5, view.number[blank / 9][blank % 9]);
        assertEquals(ShuDuLevel.EASY.blanks - 1, blanks());
    }

    @Test
    public void digitRepeatedInItsRowShowsErrorAndNextWaits() {
        int blank = 0;
        while (view.fixedNumber[blank / 9][blank % 9] != 0) {
            blank++;
        }
        // other shares index j with the blank, wrapping from 8 to 0. In a solved grid, cells
        // sharing j hold different digits, so the digit at (other, j) is never the blank's answer.
        int i = blank / 9, j = blank % 9, other = (i + 1) % 9;
        fillAllBut(blank);
        // After fillAllBut, (other, j) holds its solved or fixed digit. Entering that digit at (i,
        // j) repeats it along j.
        enter(i, j, view.number[other][j]);
        key(COMPLETE);
        assertEquals(activity.getString(R.string.game_you_answer_err), ShadowToast.getTextOfLatestToast());
        // Both clashing cells carry error marks, not just the one entered.
        assertNotEquals(0, view.errorMarks[i][j]);
        assertNotEquals(0, view.errorMarks[other][j]);

        // Next is refused while the board is wrong; a toast asks to complete the current board
        // first.
        key(NEXT);
        assertEquals(activity.getString(R.string.game_complete_cur_pass_first), ShadowToast.getTextOfLatestToast());
        // The wrong digit stays in place after the refused next.
        assertEquals(view.number[other][j], view.number[i][j]);

        // corrected and checked again: the marks go and the board passes
        enter(i, j, solution[i][j]);
        // After the correction, complete clears both marks and the pass dialog opens.
        key(COMPLETE);
        assertEquals(0, view.errorMarks[i][j]);
        assertEquals(0, view.errorMarks[other][j]);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GameRetDialog && dialog.isShowing());
    }
}
