// Stand-in for Realm Java's io.realm.RealmQuery (members under their obfuscated names), over the in-memory store of i.b.p_2.
package io.realm;

import i.b.a0;
import i.b.p_2;
import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * A query on the stored objects of one class, with at most one equal-to condition.
 */
public class RealmQuery<E> {
    private final p_2 realm;
    private final Class<E> clazz;
    private final TableQuery query;

    public RealmQuery(p_2 realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = realm.i_3.a(clazz).c.d();
    }

    /**
     * equalTo
     */
    public RealmQuery<E> a(String fieldName, String value) {
        query.equalTo(fieldName, value);
        return this;
    }

    /**
     * findAll
     */
    public a0<E> a() {
        return new a0<>(realm, OsResults.a(realm.d, query, new DescriptorOrdering()), clazz);
    }
}
