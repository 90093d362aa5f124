/*
 * Reads a whole response body as text and parses it as a Long through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LongConverter implements Converter<ResponseBody, Long> {
    public static final LongConverter INSTANCE = new LongConverter();

    @Override
    public Long convert(ResponseBody body) throws IOException {
        // There is no trimming, so surrounding spaces or a value beyond the long range throw
        // NumberFormatException.
        return Long.parseLong(body.string());
    }
}
