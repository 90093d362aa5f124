/*
 * Makes sure the idiom database at DbPathUtils.getDbPath() exists and matches VERSION before
 * reporting ready. init reports success at once when the file exists and the stored module version
 * equals VERSION; otherwise it deletes stale idiom files (only if a file exists) and downloads a
 * new copy, saving VERSION only after success.
 */
package com.valtaza.idiom.lib;

import android.util.Log;

import androidx.annotation.Keep;

import util.FileUtils;
import util.SpWriter;
import util.StorageDirs;

import java.io.File;
import java.io.FilenameFilter;

import app.dictionary.DictDbDownloader;

import com.valtaza.idiom.lib.model.db.DbPathUtils;

import stark.common.basic.dbloader.IDbDownloader;

import app.idiom.IdiomPrefs;

@Keep
public class IdiomModule {
    private static final String TAG = IdiomModule.class.getSimpleName();
    private static final int VERSION=1;
    private static void delDbFiles() {
        try {
            String filePathDir = StorageDirs.getBaseDir() + "/db/";
            // Keeps entries whose name after the last slash starts with "idiom"; listFiles gives
            // null when the directory is missing, hence the check below.
            File[] files = new File(filePathDir).listFiles((file, fileName) ->
                    fileName.substring(fileName.lastIndexOf("/") + 1).startsWith("idiom"));
            if (files == null) return;
            for (File file : files) {
                FileUtils.delete(file);
                Log.i(TAG, "del filePath = " + file.getAbsolutePath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void init(InitCallback callback){
        // Defaults to -1 when never saved, so a first run never matches VERSION.
        int version = IdiomPrefs.prefs.sp.getInt("key_module_version",-1);
        if (FileUtils.exists(DbPathUtils.getDbPath())) {
            if (version == VERSION) {
                if(callback!=null){
                    callback.onResult(true);
                }
                return;
            }else{
                delDbFiles();
            }
        }
        String saveDbFilePath = DbPathUtils.getDbPath();
        new DictDbDownloader(VERSION).downloadDbTo(saveDbFilePath, new IDbDownloader.IDownloadCallback() {
            @Override
            public void onResult(boolean success) {
                if(success){
                    // Saving the version only on success makes a failed download retry on the next
                    // init.
                    SpWriter.putInt(IdiomPrefs.prefs.sp,"key_module_version",VERSION);
                }
                if(callback!=null){
                    callback.onResult(success);
                }
            }
        });
    }



    public interface InitCallback{
        void onResult(boolean success);
    }
}
