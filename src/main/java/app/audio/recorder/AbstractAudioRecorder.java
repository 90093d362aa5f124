/*
 * Records audio with Android's MediaRecorder into a timestamped file under a configurable folder,
 * tracking state and recording length. startRecording always stops any current recording first,
 * then builds and prepares a new recorder from the config, switches the state to RECORDING and
 * tells registered listeners. stopRecording releases the recorder, adds the running time to
 * elapsedTime and reports IDLE. Listener calls happen on the calling thread while the list's lock
 * is held.
 */
package app.audio.recorder;

import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import util.StorageDirs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;

import syxx.qoso.saxg.R;

public abstract class AbstractAudioRecorder {
    public MediaRecorder recorder;
    public RecorderConfig config;
    public com.valtaza.media.recorder.RecorderState state;
    /**
     * Relative folder under the storage root; setRecFolder demands a leading slash so that
     * getRecordDir can append it straight after the root path.
     */
    public String recFolder = "/work/rec";
    public List<RecorderStateListener> listeners = new ArrayList<>();
    /**
     * Threshold in milliseconds for isMinDurationReached.
     */
    public long minDuration = 5000;
    public long startTime;
    /**
     * Reset to 0 on each start and increased only when a running recording is stopped.
     */
    public long elapsedTime;
    public String outputFile;

    public void setRecFolder(String recFolderName) {
        if (TextUtils.isEmpty(recFolderName))
            throw new IllegalArgumentException("The param recFolderName can not be null");
        // For example, "rec" is rejected with a message suggesting "/rec".
        if (!recFolderName.startsWith("/"))
            throw new IllegalArgumentException("The param " + recFolderName + " must start with '/' "
                    + "like /" + recFolderName);
        this.recFolder = recFolderName;
    }

    public AbstractAudioRecorder() {
        state = com.valtaza.media.recorder.RecorderState.IDLE;
    }

    /**
     * While recording, time since start is included: 2000 ms already elapsed plus 3500 ms running
     * reaches 5000. Once stopped, the length of the last recording counts.
     */
    public boolean isMinDurationReached() {
        if (state == com.valtaza.media.recorder.RecorderState.IDLE)
            return elapsedTime >= minDuration;
        if (state == com.valtaza.media.recorder.RecorderState.RECORDING)
            return elapsedTime + System.currentTimeMillis() - startTime >= minDuration;
        return elapsedTime >= minDuration;
    }

    public void startRecording() {
        // Closes any earlier recording first, so only one MediaRecorder is held at a time and the
        // old session is reported IDLE.
        stopRecording();

        recorder = new MediaRecorder();
        if (config == null) {
            // Use the default configuration
            config = ((AmrRecorder) this).config2;
        }
        recorder.setAudioSource(config.audioSource);
        recorder.setOutputFormat(config.outputFormat);
        recorder.setAudioEncoder(config.audioEncoder);
        recorder.setAudioSamplingRate(config.sampleRate);

        String ext = config.fileExtension;
        // Normalises the extension: "amr" becomes ".amr", while an empty one stays empty and gives
        // a file name with no suffix.
        if (!TextUtils.isEmpty(ext) && !ext.startsWith(".")) {
            ext = "." + ext;
        }
        // Name is the localized label, an underscore, the current time in milliseconds, then the
        // extension.
        String fileName = Utils.getApp().getString(R.string.mr_rec_audio) + "_" + System.currentTimeMillis() + ext;
        outputFile = FileUtil.generateFilePathByName(
                TextUtils.isEmpty(recFolder) ? "/work/rec" : recFolder, fileName
        );
        recorder.setOutputFile(outputFile);
        boolean ok = true;
        // If prepare throws IOException, the recorder is released and nulled and a toast is shown.
        // The state stays IDLE and no listener is notified.
        try {
            recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            ok = false;
        }

        if (!ok) {
            ToastUtils.showShort(R.string.mr_rec_init_fail);
        } else {
            recorder.start();
            state = com.valtaza.media.recorder.RecorderState.RECORDING;
            notifyStateChanged(state);
            // Zeroing here makes elapsedTime measure only this recording, not a sum over earlier
            // ones.
            elapsedTime = 0;
            startTime = System.currentTimeMillis();
        }
    }

    public void stopRecording() {
        if (recorder != null) {
            try {
                // stop() may throw; the error is only logged so that release below still runs.
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();
            recorder = null;
        }

        // Only a RECORDING state adds time, so repeated calls do not double-count. Started at 1000
        // and stopped at 7000 gives 6000; a second call sees IDLE and adds nothing.
        if (state == com.valtaza.media.recorder.RecorderState.RECORDING) {
            elapsedTime += (System.currentTimeMillis() - startTime);
        }

        // 调用了stopRecording就认为停止了录制
        if (state != com.valtaza.media.recorder.RecorderState.IDLE) {
            notifyStateChanged(com.valtaza.media.recorder.RecorderState.IDLE);
        }
        // The state is assigned after notifying, so listeners get IDLE as an argument while the
        // field still holds the old value.
        state = com.valtaza.media.recorder.RecorderState.IDLE;
    }

    // Adds a listener unless it is already registered
    public void addListener(RecorderStateListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener))
                return;
            listeners.add(listener);
        }
    }

    // Removes a listener
    public void removeListener(RecorderStateListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    // Notifies the listeners of a state change
    public final void notifyStateChanged(com.valtaza.media.recorder.RecorderState state) {
        synchronized (listeners) {
            // Listeners are called in registration order.
            for (RecorderStateListener listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    public String getRecordDir() {
        String dir = null;
        String rootDir = StorageDirs.getRootDir();
        // Returns null when the storage root is empty. Otherwise it is root plus folder: root
        // "/sdcard" with the default folder gives "/sdcard/work/rec".
        if (!TextUtils.isEmpty(rootDir)) {
            StringBuilder sb = new StringBuilder(rootDir);
            sb.append(TextUtils.isEmpty(recFolder) ? "/work/rec" : recFolder);
            dir = sb.toString();
        }
        return dir;
    }
}
