/*
 * Lazily created single recorder whose constructor builds the default configuration that
 * startRecording falls back to when none is set: 8000 Hz sampling, files ending in ".amr".
 */
package app.audio.recorder;

public class AmrRecorder extends AbstractAudioRecorder {
    public static AmrRecorder instance = null;

    /**
     * synchronized ensures concurrent first calls share one instance.
     */
    public static synchronized AmrRecorder getInstance() {
        if (instance == null) {
            instance = new AmrRecorder();
        }
        return instance;
    }

    public AmrRecorder() {
        config2 = new RecorderConfig();
        config2.audioSource = 1;
        config2.outputFormat = 3;
        config2.audioEncoder = 1;
        config2.sampleRate = 8000;
        config2.fileExtension = ".amr";
    }

    public RecorderConfig config2;
}
