// Stand-in for RxJava 2's io.reactivex.disposables.Disposable (obfuscated name i.a.n.b).
package i.a.n;

import io.reactivex.disposables.Disposable;

/**
 * The handle j_2.onSubscribe receives.
 */
public interface b extends Disposable {
}
