// Stand-in for utilcode's GsonUtils under the name the callers use: objects to JSON through Gson.
package util;

import com.google.gson.Gson;

public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
