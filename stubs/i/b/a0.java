// Stand-in for Realm Java's io.realm.RealmResults (obfuscated name i.b.a0), over the in-memory store of p_2.
package i.b;

import io.realm.internal.OsResults;

/**
 * The results of a query: a List of the matched objects, a() deletes them from the store.
 */
public class a0<E> extends n_2<E> {
    public a0(p_2 realm, OsResults results, Class<E> clazz) {
        super(realm, results);
    }

    /**
     * deleteAllFromRealm
     */
    public void a() {
        d.clear();
    }
}
