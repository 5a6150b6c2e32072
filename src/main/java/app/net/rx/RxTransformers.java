/*
 * Supplies reusable Observable transformers. One runs subscription work on the IO scheduler and
 * delivers results on the Android main thread. The other swaps any upstream error for the
 * throwable produced by ExceptionHandle.toResponseThrowable, so observers receive that form in
 * onError.
 */
package app.net.rx;

import assess.ebicom.com.rx.ExceptionHandle;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxTransformers {
    public static ObservableTransformer applyIoSchedulers() {
        // subscribeOn affects the upstream wherever it is placed, while observeOn moves only the
        // downstream emissions to the main thread.
        return upstream -> (upstream).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableTransformer applyErrorResume() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply( Observable upstream) {
                return upstream.onErrorResumeNext(new ErrorResumeFunction());
            }
        };
    }

    public static class ErrorResumeFunction<T> implements
            Function<Throwable,
                    Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            // The stream still ends with an error; only the throwable it carries is replaced.
            return Observable.error(ExceptionHandle.toResponseThrowable(throwable));
        }
    }


}
