// Stand-in for Realm Java's io.realm.OrderedRealmCollectionImpl (obfuscated name i.b.n_2), over the in-memory store of p_2.
package i.b;

import io.realm.internal.OsResults;

import java.util.AbstractList;

/**
 * The objects a query matched, as a List.
 */
public abstract class n_2<E> extends AbstractList<E> {
    /**
     * realm
     */
    public final p_2 a;

    /**
     * osResults
     */
    public final OsResults d;

    n_2(p_2 realm, OsResults results) {
        a = realm;
        d = results;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) d.rows.get(location);
    }

    @Override
    public int size() {
        return d.rows.size();
    }

    /**
     * RealmCollectionIterator
     */
    public class a extends OsResults.a<E> {
        public a() {
            super(n_2.this.d);
        }
    }
}
