package com.valtaza.idiom.lib.xx;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Levels of the elimination board (7 columns, 8 rows), four idioms each, taken in order from the
 * idiom database: level p holds idioms 4p-3 to 4p. The first three lie as rows on columns 1 to 4,
 * stacked up from the bottom row, read left to right; the fourth stands in column 0 on the bottom
 * row, read top to bottom.
 */
public class IdiomXxProvider {
    private static final int IDIOMS_PER_LEVEL = 4;
    /**
     * Index of the bottom one of the 8 rows.
     */
    private static final int BOTTOM = 7;

    public static int getLevelCount() {
        // Integer division, so idioms past the last full group of four make no level.
        return IdiomDbHelper.getIdiomCount() / IDIOMS_PER_LEVEL;
    }

    /** The cells of level pass (1-based). */
    public static List<IdiomXxCharCell> getCellList(int pass) {
        // For example, level 2 reads idioms 5 to 8. Fewer than four may come back at the end of
        // the table.
        List<Idiom> idioms = IdiomDbHelper.getIdioms((pass - 1) * IDIOMS_PER_LEVEL + 1, IDIOMS_PER_LEVEL);
        List<IdiomXxCharCell> cells = new ArrayList<>();
        for (int k = 0; k < idioms.size(); k++) {
            String word = idioms.get(k).getWord();
            for (int i = 0; i < 4; i++) {
                // Each word must be at least four chars long, or substring throws.
                String ch = word.substring(i, i + 1);
                int number = k * 4 + i + 1;
                if (k < 3) {
                    // Idiom 0 goes on row 7, idiom 1 on row 6 and idiom 2 on row 5, across columns
                    // 1 to 4.
                    cells.add(new IdiomXxCharCell(ch, 1 + i, BOTTOM - k, number));
                } else {
                    // Column 0, rows 4 to 7, so the fourth idiom's last character sits on the
                    // bottom row.
                    cells.add(new IdiomXxCharCell(ch, 0, BOTTOM - 3 + i, number));
                }
            }
        }
        return cells;
    }
}
