package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import rest.BodyConverter;

public final class ByteConverter implements BodyConverter<ResponseBody, Byte> {
    public static final ByteConverter INSTANCE = new ByteConverter();

    @Override
    public Byte convert(ResponseBody body) throws IOException {
        return Byte.parseByte(body.string());
    }
}
