// Stand-in for utilcode's GsonUtils: JSON to objects, handed on to Gson.
package util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
