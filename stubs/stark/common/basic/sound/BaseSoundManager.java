// Stand-in for the maker's framework (stark.common): a lazily made SoundPool; a sound is played after
// a delay that lets a freshly loaded sample decode.
package stark.common.basic.sound;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

public class BaseSoundManager {
    protected SoundPool mSoundPool;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected void initSoundPool() {
        if (mSoundPool == null) {
            mSoundPool = new SoundPool.Builder().setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                    .build();
        }
    }

    protected void playSound(int soundId, long delayMillis) {
        SoundPool pool = mSoundPool;
        if (pool == null) {
            return;
        }
        handler.postDelayed(() -> pool.play(soundId, 1f, 1f, 1, 0, 1f), delayMillis);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
        }
    }
}
