// Stand-in for Realm Java's io.realm.RealmQuery, over the in-memory store of Realm.
package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

/**
 * A query on the stored objects of one class, with at most one equal-to condition.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final TableQuery query;

    public RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = realm.schema.getSchemaForClass(clazz).table.where();
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        query.equalTo(fieldName, value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, OsResults.createFromQuery(realm.sharedRealm, query, new DescriptorOrdering()),
                clazz);
    }
}
