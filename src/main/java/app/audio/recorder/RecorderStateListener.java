/*
 * Callback that notifyStateChanged invokes with each new recorder state.
 */
package app.audio.recorder;

public interface RecorderStateListener {
    void onStateChanged(com.valtaza.media.recorder.RecorderState state);
}
