/*
 * Reads a whole response body as text and parses it as a Byte through one shared instance.
 */
package app.convert;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ByteConverter implements Converter<ResponseBody, Byte> {
    public static final ByteConverter INSTANCE = new ByteConverter();

    @Override
    public Byte convert(ResponseBody body) throws IOException {
        // Text outside -128 to 127, or with surrounding spaces, throws NumberFormatException.
        return Byte.parseByte(body.string());
    }
}
