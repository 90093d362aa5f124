// Stand-in for the maker's framework (stark.common): puts a database file at a path and reports the result.
package stark.common.basic.dbloader;

public interface IDbDownloader {

    void downloadDbTo(String dbPath, IDownloadCallback callback);

    interface IDownloadCallback {
        void onResult(boolean success);
    }
}
