// Stand-in for the maker's framework (stark.common): the display name of a content uri.
package stark.common.basic.utils;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.Utils;

public final class UriUtil {
    private UriUtil() {
    }

    public static String getFileNameByUri(Uri uri) {
        try (Cursor cursor = Utils.getApp().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        return uri.getLastPathSegment();
    }
}
