/*
 * Reads a whole response body as text and parses it as a Short through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ShortConverter implements Converter<ResponseBody, Short> {
    public static final ShortConverter INSTANCE = new ShortConverter();

    @Override
    public Short convert(ResponseBody body) throws IOException {
        // Text outside -32768 to 32767, or with surrounding spaces, throws NumberFormatException.
        return Short.parseShort(body.string());
    }
}
