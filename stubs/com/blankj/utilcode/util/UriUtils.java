// Stand-in for utilcode's UriUtils.uri2File: the file of a file:// uri, else null.
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

public final class UriUtils {
    private UriUtils() {
    }

    public static File uri2File(Uri uri) {
        return uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : null;
    }
}
