/*
 * Turns any value into a plain-text UTF-8 request body from its String form, with one shared
 * instance serving every call.
 */
package app.convert;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * A scalar sent as plain text.
 */
public final class ScalarBodyConverter implements Converter<Object, RequestBody> {
    public static final ScalarBodyConverter INSTANCE = new ScalarBodyConverter();
    private static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(Object value) {
        // String.valueOf writes a null value as the text "null" instead of failing.
        return RequestBody.create(String.valueOf(value), MEDIA_TYPE);
    }
}
