// Stand-in for utilcode's GsonUtils under the name the callers use: JSON to objects and back, through Gson.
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

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
