package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import rest.BodyConverter;

public final class DoubleConverter implements BodyConverter<ResponseBody, Double> {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    @Override
    public Double convert(ResponseBody body) throws IOException {
        return Double.parseDouble(body.string());
    }
}
