/*
 * Every query opens the word store read-only through open and closes it again, with its cursor,
 * when done. open first copies the bundled database out of the assets if no file exists yet.
 * getWordByIds binds one placeholder per id and then puts the rows back into the caller's order;
 * getAllWordIds lists ids in ascending order.
 */
package com.valtaza.endic.lib.model.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.EnWord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the word store, the endic.db asset (table word: id, word_name, ph_en, ph_am, means), which is
 * copied to the app's databases folder on first use.
 */
public class EnDbHelper {

    private static final String DB_NAME = "endic.db";

    private static SQLiteDatabase open() {
        Context context = Utils.getApp();
        File file = context.getDatabasePath(DB_NAME);
        // The copy happens only when the file is absent; a finished copy is reused as is.
        if (!file.exists()) {
            // The databases folder may not exist yet on a fresh install.
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(DB_NAME); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (IOException e) {
                // The partial file is removed so the next call copies again instead of opening a
                // truncated store.
                file.delete();
                throw new IllegalStateException("cannot copy " + DB_NAME, e);
            }
        }
        return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
    }

    /** The words with these ids, in the order asked; ids with no word are skipped. Never null. */
    public static List<EnWord> getWordByIds(List<Integer> ids) {
        List<EnWord> result = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return result;
        }
        // For ids [5, 3, 9] the query gets IN (?,?,?) with the args "5", "3" and "9"; the values
        // are bound, not spliced into the SQL.
        StringBuilder marks = new StringBuilder();
        String[] args = new String[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids.get(i));
        }
        // Rows come back in whatever order SQLite picks, so they are keyed by id first.
        Map<Integer, EnWord> found = new HashMap<>();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT id, word_name, ph_en, ph_am, means FROM word WHERE id IN (" + marks + ")", args)) {
            while (c.moveToNext()) {
                found.put(c.getInt(0), new EnWord(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        // Walking the caller's list restores its order; an id given twice yields its word twice.
        for (Integer id : ids) {
            EnWord word = found.get(id);
            if (word != null) {
                result.add(word);
            }
        }
        return result;
    }

    /** All word ids, in order. */
    public static List<Integer> getAllWordIds() {
        List<Integer> result = new ArrayList<>();
        try (SQLiteDatabase db = open(); Cursor c = db.rawQuery("SELECT id FROM word ORDER BY id", null)) {
            while (c.moveToNext()) {
                result.add(c.getInt(0));
            }
        }
        return result;
    }
}
