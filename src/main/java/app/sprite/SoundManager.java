/*
 * Lazily creates one shared holder whose SoundPool field stays null until some caller assigns it.
 */
package app.sprite;

import android.media.SoundPool;

// 持有 SoundPool 的单例
public class SoundManager {
    public static SoundManager instance;
    public SoundPool soundPool;

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }
}
