/*
 * Checks that ScalarConverterFactory turns plain-text response bodies into primitives, boxed
 * types, char and String. It sends scalar request values as text/plain UTF-8 bodies and returns
 * null for types it does not handle.
 */
package app.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;

/**
 * Raw Converter casts let each assertion call convert() on converters whose generic types differ.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScalarConverterFactoryTest {
    // No annotations are passed and the Retrofit argument is null, so the converter is chosen by
    // type alone.
    private static final Annotation[] NONE = new Annotation[0];
    private final ScalarConverterFactory factory = new ScalarConverterFactory();

    private static ResponseBody body(String text) {
        return ResponseBody.create(text, MediaType.get("text/plain"));
    }

    @Test
    public void responseBodiesBecomeTheirScalars() throws IOException {
        // Both int.class and Boolean.class convert, so primitive and boxed forms are accepted.
        // Here the text 42 comes back boxed as Integer 42.
        assertEquals(42, ((Converter) factory.responseBodyConverter(int.class, NONE, null)).convert(body("42")));
        assertEquals(true, ((Converter) factory.responseBodyConverter(Boolean.class, NONE, null)).convert(body("true")));
        assertEquals('x', ((Converter) factory.responseBodyConverter(char.class, NONE, null)).convert(body("x")));
        assertEquals("text", ((Converter) factory.responseBodyConverter(String.class, NONE, null)).convert(body("text")));
        // List is not a scalar, so no converter comes back.
        assertNull(factory.responseBodyConverter(List.class, NONE, null));
    }

    @Test
    public void characterNeedsABodyOfOneCharacter() {
        try {
            // A two-character body fails, and the message ends with the actual length, 2.
            CharacterConverter.INSTANCE.convert(body("xy"));
            fail();
        } catch (IOException e) {
            assertTrue(e.getMessage().endsWith("but was 2"));
        }
    }

    @Test
    public void scalarsAreSentAsPlainText() throws IOException {
        RequestBody request = (RequestBody) ((Converter) factory.requestBodyConverter(long.class, NONE, NONE, null)).convert(7L);
        Buffer sent = new Buffer();
        request.writeTo(sent);
        assertEquals("7", sent.readUtf8());
        // The long 7 goes out as the text 7, with the charset named in the content type.
        assertEquals("text/plain; charset=UTF-8", request.contentType().toString());
        assertNull(factory.requestBodyConverter(Object.class, NONE, NONE, null));
    }
}
