// Stand-in for Realm Java's io.realm.OrderedRealmCollectionImpl, over the in-memory store of Realm.
package io.realm;

import io.realm.internal.OsResults;

import java.util.AbstractList;

/**
 * The objects a query matched, as a List.
 */
public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> {
    public final Realm realm;

    public final OsResults osResults;

    OrderedRealmCollectionImpl(Realm realm, OsResults results) {
        this.realm = realm;
        osResults = results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) osResults.rows.get(location);
    }

    @Override
    public int size() {
        return osResults.rows.size();
    }

    public class RealmCollectionIterator extends OsResults.Iterator<E> {
        public RealmCollectionIterator() {
            super(osResults);
        }
    }
}
