/*
 * Hands back the whole response body as text through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StringConverter implements Converter<ResponseBody, String> {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public String convert(ResponseBody body) throws IOException {
        // string() buffers the full body and decodes it with the declared charset, UTF-8 by
        // default.
        return body.string();
    }
}
