/*
 * Lists one category folder under the asset root and turns its .mid files into beans sorted by
 * file name; each public getter names a different category. Each bean's uri joins the asset
 * prefix, the root, the category and the file name, so MidFileBean.isAssetFile is true for every
 * bean built here.
 */
package com.valtaza.midi.lib.model;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The songs that ship with the app: one asset folder of .mid files per category, named by file.
 */
public class MidFileProvider {
    private static final String ROOT = "piano_song/";

    public static List<MidFileBean> getHot() {
        return list("hot");
    }

    public static List<MidFileBean> getChildrenSong() {
        return list("children");
    }

    public static List<MidFileBean> getClassic() {
        return list("classic");
    }

    public static List<MidFileBean> getDance() {
        return list("dance");
    }

    public static List<MidFileBean> getMore() {
        return list("more");
    }

    private static List<MidFileBean> list(String category) {
        List<MidFileBean> beans = new ArrayList<>();
        String[] names;
        try {
            // A folder that can't be read gives an empty list, not an error.
            names = Utils.getApp().getAssets().list(ROOT + category);
        } catch (IOException e) {
            return beans;
        }
        if (names == null) {
            return beans;
        }
        // Arrays.sort orders by character code, so upper-case names come before lower-case ones.
        Arrays.sort(names);
        for (String name : names) {
            // endsWith is case-sensitive, so a file ending in ".MID" is skipped.
            if (!name.endsWith(".mid")) {
                continue;
            }
            MidFileBean bean = new MidFileBean();
            bean.setFileUriStr(MidFileBean.ASSET_URI_PREFIX + ROOT + category + "/" + name);
            // Drops the four characters of ".mid": "Song.mid" becomes "Song".
            bean.setFileName(name.substring(0, name.length() - 4));
            beans.add(bean);
        }
        return beans;
    }
}
