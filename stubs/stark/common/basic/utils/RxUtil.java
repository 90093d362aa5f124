// Stand-in for the maker's framework (stark.common): work on a background thread, result on the main thread.
package stark.common.basic.utils;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T value);
    }

    /** Runs doBackground off the main thread; each value it emits reaches accept on the main thread. */
    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(emitter -> {
            callback.doBackground(emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    /** Runs the producer off the main thread and hands its value (null when it fails) to the callback. */
    public static <T> void get(IRetCallback<T> callback, Callable<T> producer) {
        create(new Callback<Object[]>() {
            @Override
            public void doBackground(ObservableEmitter<Object[]> emitter) {
                Object value;
                try {
                    value = producer.call();
                } catch (Exception e) {
                    value = null;
                }
                emitter.onNext(new Object[]{value});
            }

            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object[] value) {
                callback.onResult((T) value[0]);
            }
        });
    }
}
