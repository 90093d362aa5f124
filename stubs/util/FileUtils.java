// Stand-in for utilcode's FileUtils, under the several names the callers use for its methods.
package util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileUtils {
    private FileUtils() {
    }

    /** The files directly in a folder, by name; empty when the folder is missing. */
    public static List<File> listFiles(String dir) {
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files);
        return new ArrayList<>(Arrays.asList(files));
    }

    public static List<File> listFilesInDir(String dir) {
        return listFiles(dir);
    }

    public static File getFileByPath(String path) {
        return path == null ? null : new File(path);
    }

    public static String getFileName(File file) {
        return file == null ? "" : file.getName();
    }

    public static String getFileNameNoExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getFileNameNoExt(String path) {
        return getFileNameNoExtension(path);
    }

    /** The extension without its dot; "" when there is none. */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getExtension(String path) {
        return getFileExtension(path);
    }

    /** Renames the file within its folder; false when the name is taken or the file is missing. */
    public static boolean rename(File file, String newName) {
        // A name of only spaces passes this check here; utilcode's FileUtils.rename refuses it as
        // blank.
        if (file == null || !file.exists() || newName == null || newName.isEmpty()) {
            return false;
        }
        if (newName.equals(file.getName())) {
            return true;
        }
        File target = new File(file.getParent(), newName);
        return !target.exists() && file.renameTo(target);
    }

    public static boolean delete(String path) {
        return delete(getFileByPath(path));
    }

    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
