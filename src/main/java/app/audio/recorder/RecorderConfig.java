/*
 * Plain holder of the MediaRecorder settings and file extension that startRecording applies.
 */
package app.audio.recorder;

public class RecorderConfig {
    public int audioSource; // AudioSource
    public int outputFormat; // OutputFormat
    public int audioEncoder; // AudioEncoder
    public int sampleRate;
    public String fileExtension;
}
