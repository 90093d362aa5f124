package com.valtaza.idiom.lib.model.db;

import util.StorageDirs;

/**
 * Where the idiom module keeps its database: the "db" folder of the app's files root.
 */
public class DbPathUtils {

    public static String getDbPath() {
        return StorageDirs.getBaseDir() + "/db/idiom.db";
    }
}
