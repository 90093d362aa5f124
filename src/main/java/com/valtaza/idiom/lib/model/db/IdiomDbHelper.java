package com.valtaza.idiom.lib.model.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads the idiom database that IdiomModule.init puts at DbPathUtils.getDbPath().
 * Tables: idiom(id, word, explanation); idiom_pj(id, idioms, cells), where idioms is a comma list
 * and cells is a ";" list of "x,y,character,shown" (shown is 1 or 0).
 */
public class IdiomDbHelper {

    private static SQLiteDatabase open() {
        // Opened read-only for each query and closed by that query's try-with-resources.
        return SQLiteDatabase.openDatabase(DbPathUtils.getDbPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** Idioms by id, from the given one (1-based) on; count < 0 reads to the end. */
    public static List<Idiom> getIdioms(int fromId, int count) {
        List<Idiom> list = new ArrayList<>();
        // SQLite treats a negative LIMIT as no limit, which is why count < 0 reads to the end.
        try (SQLiteDatabase db = open();
             Cursor c = db.rawQuery("SELECT word, explanation FROM idiom WHERE id >= ? ORDER BY id LIMIT ?",
                     new String[]{String.valueOf(fromId), String.valueOf(count)})) {
            while (c.moveToNext()) {
                list.add(new Idiom(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }

    public static int getIdiomCount() {
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT COUNT(*) FROM idiom", null)) {
            // 0 if no count row comes back.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /** One page of crossword levels by id. */
    public static List<IdiomPj> getPjPage(int pageSize, int page) {
        // page is 0-based: page 2 with a page size of 12 skips 24 rows.
        return queryPj("SELECT id, idioms, cells FROM idiom_pj ORDER BY id LIMIT ? OFFSET ?",
                String.valueOf(pageSize), String.valueOf(page * pageSize));
    }

    /** The crossword level with that id, or null. */
    public static IdiomPj getPj(int id) {
        List<IdiomPj> list = queryPj("SELECT id, idioms, cells FROM idiom_pj WHERE id = ?", String.valueOf(id));
        return list.isEmpty() ? null : list.get(0);
    }

    private static List<IdiomPj> queryPj(String sql, String... args) {
        List<IdiomPj> list = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                List<IdiomPjCell> cells = new ArrayList<>();
                for (String cell : c.getString(2).split(";")) {
                    String[] f = cell.split(",");
                    // A cell "3,2,ch,1" becomes x 3, y 2, shown from the start. Any last field but
                    // "1" means hidden.
                    cells.add(new IdiomPjCell(Integer.parseInt(f[0]), Integer.parseInt(f[1]), f[2], "1".equals(f[3])));
                }
                // Copied into an ArrayList so callers can change it, since Arrays.asList alone is
                // fixed-size.
                list.add(new IdiomPj(c.getInt(0), new ArrayList<>(Arrays.asList(c.getString(1).split(","))), cells));
            }
        }
        return list;
    }
}
