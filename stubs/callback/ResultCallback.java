// Stand-in for the maker's framework (stark.common): the answer of a data request.
package callback;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, T obj);
}
