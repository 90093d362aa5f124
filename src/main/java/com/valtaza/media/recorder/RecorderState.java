package com.valtaza.media.recorder;

/**
 * What a recorder is doing: nothing, or recording.
 */
public enum RecorderState {
    IDLE,
    /**
     * Only two states; there is none for paused.
     */
    RECORDING
}
