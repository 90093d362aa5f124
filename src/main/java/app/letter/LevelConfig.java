package app.letter;

import android.content.SharedPreferences;

import util.SpUtils;

/**
 * The typing challenges' pass counts, one per mode (single characters, words, idioms), each the
 * number of levels open, 1 at first. The picker and the challenge screens read each count under
 * their own getter name; all of them read the one store that {@code config.context} names, which
 * is also where the challenges write the counts.
 */
public class LevelConfig {
    public static final LevelConfig config = new LevelConfig();

    /** The preferences holding the counts; each read points it at the app's current store. */
    public SharedPreferences context;

    private static int passCount(String key) {
        config.context = SpUtils.getInstance().sp;
        // A key never written reads as 1, the first level open; reading never writes it back.
        return config.context.getInt(key, 1);
    }

    /**
     * Key strings must equal the ones the challenges write; any other key would read as 1 again.
     */
    public static int getCharCount() {
        return passCount("key_DZ_Char_pass");
    }

    /**
     * Same value as getCharCount and getDefaultLimit; keep all three reading one key.
     */
    public static int getSingleCharacterLevel() {
        return getCharCount();
    }

    public static int getDefaultLimit() {
        return getCharCount();
    }

    public static int getStrCount() {
        return passCount("key_DZ_Str_pass");
    }

    public static int getVirtueWordLevel() {
        return getStrCount();
    }

    public static int getLevel1Limit() {
        return getStrCount();
    }

    public static int getIdiomCount() {
        return passCount("key_DZ_Idiom_pass");
    }

    public static int getIdiomLevel() {
        return getIdiomCount();
    }

    public static int getLevel2Limit() {
        return getIdiomCount();
    }
}
