// Stand-in for RxJava 2's io.reactivex.schedulers.Schedulers (obfuscated name i.a.r.a); hands on to the served one.
package i.a.r;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the requests run on.
 */
public final class a {
    /**
     * Schedulers.io()
     */
    public static final Scheduler a_4 = Schedulers.io();
}
