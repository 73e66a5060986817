// Stand-in for Realm Java's io.realm.RealmResults, over the in-memory store of Realm.
package io.realm;

import io.realm.internal.OsResults;

/**
 * The results of a query: a List of the matched objects that can be deleted from the store.
 */
public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {
    public RealmResults(Realm realm, OsResults results, Class<E> clazz) {
        super(realm, results);
    }

    public void deleteAllFromRealm() {
        osResults.clear();
    }
}
