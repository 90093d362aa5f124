/*
 * Drives a ShuDuView at 320 by 320 pixels through its public fields and methods. Taps pick a cell
 * by sending a down and an up touch event, setNewNumber writes into the picked cell, and
 * checkBoard reports UNCOMPLETE, COMPLETE or ERR. A backtracking solver fills the blanks that
 * ShuDuBoardGenerator leaves, so one test can reach a finished board and another can copy a solved
 * neighbour's digit into a blank to force a clash. The clash test also draws the view into a
 * bitmap with native graphics and reads pixel colours.
 */
package com.valtaza.game.shudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ShuDuViewTest {

    /** Fills the zeros of a board by backtracking; false if it has no solution. */
    public static boolean solve(int[][] b) {
        // Cells are scanned in row-major order, so c = 40 gives i = 4, j = 4; each call fills only
        // the first blank it finds and leaves later cells to the recursion.
        for (int c = 0; c < 81; c++) {
            int i = c / 9, j = c % 9;
            if (b[i][j] != 0) {
                continue;
            }
            // Every digit that passes fits is tried in turn, and the first one whose recursive
            // solve succeeds is kept.
            for (int d = 1; d <= 9; d++) {
                if (fits(b, i, j, d)) {
                    b[i][j] = d;
                    if (solve(b)) {
                        return true;
                    }
                }
            }
            // No digit worked, so the cell is set back to blank before failing; the caller then
            // tries its next digit on a board restored to its earlier state.
            b[i][j] = 0;
            return false;
        }
        // Reached only when no zero is left, so a full board counts as solved.
        return true;
    }

    private static boolean fits(int[][] b, int i, int j, int d) {
        for (int k = 0; k < 9; k++) {
            // Checks row i, column j and the 3x3 box whose corner is (i / 3 * 3, j / 3 * 3); for i
            // = 4, j = 7 the corner is (3, 6), and k = 5 reaches (4, 8).
            if (b[i][k] == d || b[k][j] == d || b[i / 3 * 3 + k / 3][j / 3 * 3 + k % 3] == d) {
                return false;
            }
        }
        return true;
    }

    /**
     * The down and up events share one point and are 10 ms apart, so the view sees a single tap.
     */
    public static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    private ShuDuView newView(int[][] board) {
        ShuDuView view = new ShuDuView(RuntimeEnvironment.getApplication(), null);
        // 320 / 9 leaves 5 pixels past the ninth line of cells.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        // Laying out at 320 gives a cell size of 35 from integer division, so the nine cells end
        // at 315.
        view.layout(0, 0, 320, 320);
        view.setNumber(board);
        return view;
    }

    @Test
    public void lastCellAndTopEdgeTakeDigitsAndClear() {
        ShuDuView view = newView(new int[9][9]);
        // x = y = 318 falls in the margin past 315 and must still pick the last cell, [8][8].
        tap(view, 318, 318);
        view.setNewNumber(5);
        assertEquals(5, view.number[8][8]);
        // Writing 0 clears the picked cell.
        view.setNewNumber(0);
        assertEquals(0, view.number[8][8]);

        // y = 0 is on the top edge and must still pick row 0.
        tap(view, 10, 0);
        view.setNewNumber(7);
        assertEquals(7, view.number[0][0]);
    }

    @Test
    public void everyLevelGivesSolvableBoardWithItsBlanks() {
        // For each level, the count of zeros on a fresh board must equal that level's blanks
        // field.
        for (ShuDuLevel level : ShuDuLevel.values()) {
            int[][] board = ShuDuBoardGenerator.generateBoard(level);
            int blanks = 0;
            for (int[] line : board) {
                for (int v : line) {
                    blanks += v == 0 ? 1 : 0;
                }
            }
            assertEquals(level.blanks, blanks);
            ShuDuView view = newView(board);
            assertEquals(ShuDuView.PlayRet.UNCOMPLETE, view.checkBoard());
            // solve works on the view's own number array, so the check after it sees the filled
            // board; its success also shows the generated board has a solution.
            assertTrue(solve(view.number));
            assertEquals(ShuDuView.PlayRet.COMPLETE, view.checkBoard());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void digitRepeatedInItsRowIsErrorAndShowsRed() {
        // Finds the first blank in row-major order; the blank is the cell a tap can set.
        int[][] board = ShuDuBoardGenerator.generateBoard(ShuDuLevel.EASY);
        int blank = 0;
        while (board[blank / 9][blank % 9] != 0) {
            blank++;
        }
        // other is the next index along, wrapping 8 to 0.
        int i = blank / 9, j = blank % 9, other = (i + 1) % 9;
        ShuDuView view = newView(board);
        // After solving, number[other][j] differs from the solution digit at [i][j], since fits
        // never lets a digit repeat along a shared second index.
        solve(view.number);
        int cell = view.cellSize;
        // number[i][j] is drawn in column i, row j: the cell beside it in the row is number[other][j].
        tap(view, i * cell + cell / 2f, j * cell + cell / 2f);
        // Overwriting the blank with its neighbour's digit makes the two equal, so checkBoard must
        // report ERR and mark both cells.
        view.setNewNumber(view.number[other][j]);
        assertEquals(ShuDuView.PlayRet.ERR, view.checkBoard());
        assertNotEquals(0, view.errorMarks[i][j]);
        assertNotEquals(0, view.errorMarks[other][j]);

        Bitmap bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // An offset of 8 pixels into each cell reads a pixel inside the cell, which must be drawn
        // in errorColor for both clashing cells.
        assertEquals(view.errorColor, bitmap.getPixel(i * cell + 8, j * cell + 8));
        assertEquals(view.errorColor, bitmap.getPixel(other * cell + 8, j * cell + 8));
    }
}
