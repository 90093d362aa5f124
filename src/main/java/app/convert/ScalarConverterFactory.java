package app.convert;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rest.BodyConverter;
import rest.RestClient;

public final class ScalarConverterFactory extends BodyConverter.Provider {
    /**
     * Types are matched by identity, so only String, the eight primitives and their boxes share
     * ScalarBodyConverter. Null is returned for every other type.
     */
    @Override
    // rest.BodyConverter.Provider
    @Nullable
    public BodyConverter<?, RequestBody> forRequest(Type type, Annotation[] annotations, Annotation[] otherAnnotations, RestClient client) {
        if (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) {
            return ScalarBodyConverter.INSTANCE;
        }
        return null;
    }

    /**
     * Each primitive and its box map to the same converter. Any other type, including
     * parameterized ones, gets null.
     */
    @Override
    // rest.BodyConverter.Provider
    @Nullable
    public BodyConverter<ResponseBody, ?> forResponse(Type type, Annotation[] annotations, RestClient client) {
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return ByteConverter.INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return CharacterConverter.INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return DoubleConverter.INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return IntegerConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return LongConverter.INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ShortConverter.INSTANCE;
        }
        return null;
    }
}
