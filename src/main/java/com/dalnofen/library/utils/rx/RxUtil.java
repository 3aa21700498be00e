/*
 * Threading helper: rxSchedulerHelper hands out a SchedulerTransformer, whose two apply overloads
 * let one compose call serve either Flowable or Observable chains.
 */
package com.dalnofen.library.utils.rx;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxUtil {

    private RxUtil() {
    }

    /**
     * 统一线程处理：在 io 线程订阅（发请求），在主线程收结果。Flowable 和 Observable 都可 compose。
     */
    public static <T> SchedulerTransformer<T> rxSchedulerHelper() {
        // Creates a fresh transformer per call; the type argument is inferred from the compose
        // site.
        return new SchedulerTransformer<>();
    }

    public static final class SchedulerTransformer<T>
            implements FlowableTransformer<T, T>, ObservableTransformer<T, T> {

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            // subscribeOn starts the upstream work on the io pool; observeOn, placed after it,
            // moves every onNext, onError and onComplete to the main thread so subscribers may
            // touch views, and the Observable overload below does the same.
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
