// Stand-in for the maker's framework (stark.common) AES helper. The code hides its data with it; this
// stand-in is no cipher: it hands its input back unchanged.
package stark.common.basic.utils;

public final class AESUtil {
    private AESUtil() {
    }

    public static String encrypt(String content) {
        return content;
    }

    public static String decrypt(String content) {
        return content;
    }
}
