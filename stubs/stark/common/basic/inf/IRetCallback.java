// Stand-in for the maker's framework (stark.common): a callback with one result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T result);
}
