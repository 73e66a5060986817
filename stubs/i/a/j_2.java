// Stand-in for RxJava 2's io.reactivex.Observer (obfuscated name i.a.j_2); f_2.a(j_2) hands it on to io.reactivex.
package i.a;

import i.a.n.b;

/**
 * Receives the items, the error or the end of an f_2.
 */
public interface j_2<T> {
    void onSubscribe(b d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
