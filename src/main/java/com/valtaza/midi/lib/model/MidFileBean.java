package com.valtaza.midi.lib.model;

import java.util.Objects;

/**
 * A song: the uri of its MIDI file (an asset uri, or a document uri of an import) and its name.
 * Two beans are the same song when their uris are the same.
 */
public class MidFileBean {
    public static final String ASSET_URI_PREFIX = "file:///android_asset/";
    private String fileUriStr;
    private String fileName;

    public String getFileUriStr() {
        return fileUriStr;
    }

    public void setFileUriStr(String fileUriStr) {
        this.fileUriStr = fileUriStr;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * True only for uris under the asset prefix; a null uri is not one.
     */
    public boolean isAssetFile() {
        return fileUriStr != null && fileUriStr.startsWith(ASSET_URI_PREFIX);
    }

    @Override
    public boolean equals(Object o) {
        // Only the uri counts and names are ignored, so two beans with no uri are equal.
        return o instanceof MidFileBean && Objects.equals(fileUriStr, ((MidFileBean) o).fileUriStr);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fileUriStr);
    }
}
