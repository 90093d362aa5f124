// Stand-in for the maker's framework (stark.common): a presenter holding its view while attached.
package stark.common.basic.base;

public abstract class APresenter<V> {

    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
