/*
 * Turns a whole response body into a Boolean through one shared instance; parseBoolean gives true
 * only for "true" in any case, otherwise false.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BooleanConverter implements Converter<ResponseBody, Boolean> {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    @Override
    public Boolean convert(ResponseBody body) throws IOException {
        return Boolean.parseBoolean(body.string());
    }
}
