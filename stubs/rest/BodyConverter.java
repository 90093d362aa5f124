// Stand-in for Retrofit's Converter: turns a body into a value or a value into a body; a Provider
// picks the converter for a type, or none.
package rest;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter<F, T> {
    T convert(F value) throws IOException;

    abstract class Provider {
        public BodyConverter<ResponseBody, ?> forResponse(Type type, Annotation[] annotations, RestClient client) {
            return null;
        }

        public BodyConverter<?, RequestBody> forRequest(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, RestClient client) {
            return null;
        }
    }
}
