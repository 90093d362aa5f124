/*
 * Reads a whole response body as text and parses it as a Float through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class FloatConverter implements Converter<ResponseBody, Float> {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Float convert(ResponseBody body) throws IOException {
        // parseFloat trims surrounding whitespace, and other malformed text throws
        // NumberFormatException.
        return Float.parseFloat(body.string());
    }
}
