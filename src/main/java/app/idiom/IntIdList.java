package app.idiom;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Type holder for a list of integer ids.
 */
public class IntIdList extends TypeToken<List<Integer>> {
}
