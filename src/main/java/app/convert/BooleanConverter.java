package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import rest.BodyConverter;

public final class BooleanConverter implements BodyConverter<ResponseBody, Boolean> {
    public static final BooleanConverter INSTANCE = new BooleanConverter();

    @Override
    public Boolean convert(ResponseBody body) throws IOException {
        return Boolean.parseBoolean(body.string());
    }
}
