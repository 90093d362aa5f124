package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import rest.BodyConverter;

public final class FloatConverter implements BodyConverter<ResponseBody, Float> {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Float convert(ResponseBody body) throws IOException {
        return Float.parseFloat(body.string());
    }
}
