/*
 * Reads a whole response body as text and parses it as a Double through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleConverter implements Converter<ResponseBody, Double> {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    @Override
    public Double convert(ResponseBody body) throws IOException {
        // parseDouble trims surrounding whitespace, and other malformed text throws
        // NumberFormatException.
        return Double.parseDouble(body.string());
    }
}
