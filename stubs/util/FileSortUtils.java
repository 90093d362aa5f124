// Stand-in for utilcode's file helpers: sorts files and lists an array.
package util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class FileSortUtils {
    private FileSortUtils() {
    }

    public static void sort(File[] files, Comparator<File> comparator) {
        Arrays.sort(files, comparator);
    }

    public static List<File> toList(File[] files) {
        return new ArrayList<>(Arrays.asList(files));
    }
}
