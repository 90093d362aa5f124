/*
 * Wraps one input by a fixed index: 0 streams a List, while 1 to 3 emit the input as a single item
 * from a Flowable, Maybe or Observable.
 */
package app.listener;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.function.Function;

public final class ReactiveWrapFunction implements Function {

    public final int index;

    public ReactiveWrapFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object o) {
        return switch (index) {
            // Index 0 needs a List input, since anything else fails this cast with
            // ClassCastException.
            case 0 -> ((List) o).stream();
            // RxJava's just rejects null, so indices 1 to 3 need an input that is not null.
            case 1 -> Flowable.just(o);
            case 2 -> Maybe.just(o);
            default -> Observable.just(o);
        };
    }

    public static final ReactiveWrapFunction flowableWrap = new ReactiveWrapFunction(1);

    public static final ReactiveWrapFunction maybeWrap = new ReactiveWrapFunction(2);

    public static final ReactiveWrapFunction observableWrap = new ReactiveWrapFunction(3);

    public static final ReactiveWrapFunction streamList = new ReactiveWrapFunction(0);
}
