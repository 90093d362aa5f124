// Stand-in for the maker's framework (stark.common): plays one source at a time on a MediaPlayer and
// tells its listener of the start, the end and errors.
package stark.common.basic.sound;

import android.media.MediaPlayer;

public class SimpleAudioPlayer {

    public interface IListener {
        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }

    public interface ISourceLoader {
        void onLoadSource(MediaPlayer player) throws Exception;
    }

    private MediaPlayer player;
    private IListener listener;

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void play(ISourceLoader loader) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onPlayEnd();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (listener != null) {
                listener.onPlayErr();
            }
            return true;
        });
        try {
            loader.onLoadSource(player);
            player.prepare();
            player.start();
            if (listener != null) {
                listener.onPlayStart();
            }
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onPlayErr();
            }
        }
    }

    public void stop() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    public void release() {
        stop();
    }
}
