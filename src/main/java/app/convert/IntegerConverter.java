/*
 * Reads a whole response body as text and parses it as an Integer through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class IntegerConverter implements Converter<ResponseBody, Integer> {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    @Override
    public Integer convert(ResponseBody body) throws IOException {
        // There is no trimming, so a trailing newline or a value beyond the int range throws
        // NumberFormatException.
        return Integer.parseInt(body.string());
    }
}
