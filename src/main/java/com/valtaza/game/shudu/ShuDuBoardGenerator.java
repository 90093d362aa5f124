package com.valtaza.game.shudu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Makes sudoku boards and the keypad. A board is a solved grid, shuffled in ways that keep it
 * valid, with the level's number of cells set to 0 (empty).
 */
public class ShuDuBoardGenerator {
    private static final Random RANDOM = new Random();

    public static int[][] generateBoard(ShuDuLevel level) {
        // A base solution: cell (r, c) holds (3r + r/3 + c) % 9 + 1, valid in every row, column and box.
        // Relabelling the digits, swapping rows inside a band, swapping bands, and transposing keep
        // it valid.
        List<Integer> digits = shuffled(1, 10);
        int[] rows = bandOrder();
        int[] cols = bandOrder();
        boolean transpose = RANDOM.nextBoolean();
        int[][] board = new int[9][9];
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                int r = rows[i];
                int c = cols[j];
                // For r = 4 and c = 0: 12 + 1 + 0 = 13, and 13 % 9 = 4.
                int base = (3 * r + r / 3 + c) % 9;
                board[transpose ? j : i][transpose ? i : j] = digits.get(base);
            }
        }
        // The cells are distinct, so exactly blanks cells are emptied; more than 81 blanks would
        // run past the list.
        List<Integer> cells = shuffled(0, 81);
        for (int k = 0; k < level.blanks; k++) {
            int cell = cells.get(k);
            board[cell / 9][cell % 9] = 0;
        }
        return board;
    }

    /** The nine digits, then clear, complete and next: three rows of four keys. */
    public static List<SdNumBtnBean> createNumButtons() {
        List<SdNumBtnBean> list = new ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            list.add(new SdNumBtnBean(SdNumBtnBean.Type.NUM, String.valueOf(i)));
        }
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.CLEAR, "Clear"));
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.COMPLETE, "Done"));
        list.add(new SdNumBtnBean(SdNumBtnBean.Type.NEXT, "Next"));
        return list;
    }

    /** The values from..to-1 in random order. */
    private static List<Integer> shuffled(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(i);
        }
        Collections.shuffle(list, RANDOM);
        return list;
    }

    /** A permutation of 0..8 that moves whole bands of three and lines only within their band. */
    private static int[] bandOrder() {
        List<Integer> bands = shuffled(0, 3);
        int[] order = new int[9];
        for (int b = 0; b < 3; b++) {
            List<Integer> lines = shuffled(0, 3);
            for (int l = 0; l < 3; l++) {
                order[b * 3 + l] = bands.get(b) * 3 + lines.get(l);
            }
        }
        return order;
    }
}
