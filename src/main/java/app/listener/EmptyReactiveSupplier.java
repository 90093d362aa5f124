/*
 * Supplies an empty container or empty RxJava source on each get call, with the kind chosen by a
 * fixed index; the four shared instances below cover every kind.
 */
package app.listener;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public final class EmptyReactiveSupplier implements Supplier {

    public final int index;

    public EmptyReactiveSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Index 0 builds a new list on every call, 1 and 2 give empty Flowable and Maybe, and 3 or
        // any other value gives an empty Observable.
        return switch (index) {
            case 0 -> new CopyOnWriteArrayList<>();
            case 1 -> Flowable.empty();
            case 2 -> Maybe.empty();
            default -> Observable.empty();
        };
    }

    public static final EmptyReactiveSupplier copyOnWriteList = new EmptyReactiveSupplier(0);

    public static final EmptyReactiveSupplier emptyFlowable = new EmptyReactiveSupplier(1);

    public static final EmptyReactiveSupplier emptyMaybe = new EmptyReactiveSupplier(2);

    public static final EmptyReactiveSupplier emptyObservable = new EmptyReactiveSupplier(3);
}
