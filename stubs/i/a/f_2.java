// Stand-in for RxJava 2's io.reactivex.Observable (obfuscated name i.a.f_2); hands on to the served io.reactivex.Observable.
package i.a;

import i.a.n.b;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * An observable stream: a(Scheduler) subscribes on that scheduler, a(j_2) subscribes.
 */
public final class f_2<T> {
    private final Observable<T> observable;

    public f_2(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * subscribeOn
     */
    public f_2<T> a(Scheduler scheduler) {
        return new f_2<>(observable.subscribeOn(scheduler));
    }

    /**
     * subscribe
     */
    public void a(j_2<T> observer) {
        observable.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(new b() {
                    @Override
                    public void dispose() {
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onNext(T value) {
                observer.onNext(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
