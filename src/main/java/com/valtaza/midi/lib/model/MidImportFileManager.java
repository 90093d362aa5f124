/*
 * Stores the imported songs in one shared instance as a JSON array string under a single
 * preferences key. Every change reads the whole list, edits it and writes it all back. The public
 * methods are synchronized on the instance, so two changes can't interleave their read and write.
 * Songs are matched by uri through MidFileBean.equals.
 */
package com.valtaza.midi.lib.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The imported songs ("mine"), kept in the app's preferences as a JSON list of uri and name.
 */
public class MidImportFileManager {
    private static final String KEY = "imported_mid_files";
    private static MidImportFileManager instance;

    /**
     * Looked up on each call instead of being cached in a field.
     */
    private static SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("piano_import", Context.MODE_PRIVATE);
    }

    public static synchronized MidImportFileManager getInstance() {
        if (instance == null) {
            instance = new MidImportFileManager();
        }
        return instance;
    }

    public synchronized List<MidFileBean> getFileBeanList() {
        List<MidFileBean> beans = new ArrayList<>();
        try {
            // A missing key reads as "[]", giving an empty list. A malformed entry ends the loop
            // through the catch, and the beans read before it are still returned.
            JSONArray array = new JSONArray(preferences().getString(KEY, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                MidFileBean bean = new MidFileBean();
                bean.setFileUriStr(object.getString("uri"));
                // optString gives "" for a missing name, while a missing uri throws and ends the
                // loop.
                bean.setFileName(object.optString("name"));
                beans.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return beans;
    }

    /** Adds the songs not yet in the list, after the others. */
    public synchronized void addMidFileBeans(List<MidFileBean> beans) {
        List<MidFileBean> list = getFileBeanList();
        for (MidFileBean bean : beans) {
            // contains compares by uri, so a song already stored is skipped, as is a repeat within
            // the given list.
            if (!list.contains(bean)) {
                list.add(bean);
            }
        }
        save(list);
    }

    public synchronized void delMidFileBean(MidFileBean bean) {
        List<MidFileBean> list = getFileBeanList();
        // Removes the first entry with the same uri; when there is none the list is saved
        // unchanged.
        list.remove(bean);
        save(list);
    }

    private void save(List<MidFileBean> list) {
        JSONArray array = new JSONArray();
        try {
            for (MidFileBean bean : list) {
                array.put(new JSONObject().put("uri", bean.getFileUriStr()).put("name", bean.getFileName()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply() writes to disk in the background, but the preferences object shows the new value
        // at once, so the next read sees it.
        preferences().edit().putString(KEY, array.toString()).apply();
    }
}
