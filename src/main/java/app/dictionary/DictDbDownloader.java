/*
 * Chooses which bundled database asset the inherited downloader fetches: kind 0 selects endic.db
 * and any other kind selects idiom.db.
 */
package app.dictionary;

import stark.common.basic.dbloader.AssetDbDownloader;

public class DictDbDownloader extends AssetDbDownloader {

    public final int kind;

    public DictDbDownloader(int kind) {
        this.kind = kind;
    }

    @Override
    public String assetFileName() {
        return switch (kind) {
            case 0 -> "endic.db";
            default -> "idiom.db";
        };
    }
}
