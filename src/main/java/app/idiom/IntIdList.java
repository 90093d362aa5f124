package app.idiom;

import reflect.TypeCapture;

import java.util.List;

/**
 * Type holder for a list of integer ids.
 */
public class IntIdList extends TypeCapture<List<Integer>> {
}
