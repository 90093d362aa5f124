// Stand-in for the maker's framework (stark.common): work on a background thread, result on the main thread.
package stark.common.basic.utils;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.basic.inf.IRetCallback;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T value);
    }

    /**
     * Runs doBackground off the main thread; each value it emits, null too, reaches accept on the
     * main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        Observable.<Object[]>create(emitter -> {
            callback.doBackground(new BoxingEmitter<>(emitter));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]), Throwable::printStackTrace);
    }

    /** Hands each value on in a box, as rxjava refuses a null value. */
    private static final class BoxingEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object[]> inner;

        BoxingEmitter(ObservableEmitter<Object[]> inner) {
            this.inner = inner;
        }

        @Override
        public void onNext(T value) {
            inner.onNext(new Object[]{value});
        }

        @Override
        public void onError(Throwable error) {
            inner.onError(error);
        }

        @Override
        public void onComplete() {
            inner.onComplete();
        }

        @Override
        public void setDisposable(Disposable disposable) {
            inner.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            inner.setCancellable(cancellable);
        }

        @Override
        public boolean isDisposed() {
            return inner.isDisposed();
        }

        @Override
        public ObservableEmitter<T> serialize() {
            return this;
        }

        @Override
        public boolean tryOnError(Throwable error) {
            return inner.tryOnError(error);
        }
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
