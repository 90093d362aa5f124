package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import rest.BodyConverter;

public final class IntegerConverter implements BodyConverter<ResponseBody, Integer> {
    public static final IntegerConverter INSTANCE = new IntegerConverter();

    @Override
    public Integer convert(ResponseBody body) throws IOException {
        return Integer.parseInt(body.string());
    }
}
