// Stand-in for a shrinker-outlined helper under the name e_2: a StringBuilder that starts with the text.
package android.support.v4.media;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
