// Stand-in for the maker's framework (stark.common): reads the app's assets.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AssetUtil {
    private static final String ASSET_URI_PREFIX = "file:///android_asset/";

    private AssetUtil() {
    }

    /** The files of an asset folder, as "folder/name", sorted by name. */
    public static List<String> getFilePaths(android.content.Context context, String assetDir) {
        List<String> paths = new ArrayList<>();
        try {
            String[] names = context.getAssets().list(assetDir);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(assetDir + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }

    public static Bitmap getBitmap(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static String readFile2Str(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The asset path of an asset uri ("file:///android_asset/x" gives "x"). */
    public static String getAssetFilePathFromAssetUri(String uri) {
        return uri != null && uri.startsWith(ASSET_URI_PREFIX) ? uri.substring(ASSET_URI_PREFIX.length()) : uri;
    }
}
