/*
 * Converts a response body to a Character by reading it whole as a string; a body of any other
 * length, such as an empty one or "ab", fails with an IOException naming that length, 0 or 2.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CharacterConverter implements Converter {
    public static final CharacterConverter INSTANCE = new CharacterConverter();

    @Override
    public Object convert(Object obj) throws IOException {
        String string = ((ResponseBody) obj).string();

        if (string.length() != 1) {
            StringBuilder message = new StringBuilder("Expected body of length 1 for Character conversion but was ");
            message.append(string.length());
            throw new IOException(message.toString());
        }
        return Character.valueOf(string.charAt(0));
    }
}
