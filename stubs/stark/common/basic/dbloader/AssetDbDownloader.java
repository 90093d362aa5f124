// Stand-in for the maker's framework (stark.common): "downloads" a database by copying the asset that
// assetFileName() names to the given path, then reports the result.
package stark.common.basic.dbloader;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AssetDbDownloader implements IDbDownloader {

    public abstract String assetFileName();

    @Override
    public void downloadDbTo(String dbPath, IDownloadCallback callback) {
        boolean success;
        File file = new File(dbPath);
        File tmp = new File(dbPath + ".tmp");
        try (InputStream in = Utils.getApp().getAssets().open(assetFileName())) {
            File dir = file.getParentFile();
            if (dir != null) {
                dir.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            success = tmp.renameTo(file);
        } catch (Exception e) {
            e.printStackTrace();
            tmp.delete();
            success = false;
        }
        if (callback != null) {
            callback.onResult(success);
        }
    }
}
