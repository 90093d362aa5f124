/*
 * Plays sounds from the app's assets through one shared instance from getInstance. Each playSound
 * call loads, prepares and starts a fresh MediaPlayer, then releases the previous one and keeps
 * the new one in mediaPlayer.
 */
package sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one asset sound at a time through a MediaPlayer; mediaPlayer is the last one started (none
 * before the first sound).
 */
public class SoundManager {

    private static SoundManager sInstance;

    public MediaPlayer mediaPlayer;

    public static synchronized SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playSound(Context context, String assetPath) {
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetPath)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            player.release();
            return;
        }
        // The old player is released only after the new one has started. A failed load therefore
        // returns early and leaves the current sound playing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = player;
    }
}
