// Stand-in for Realm Java's io.realm.RealmObjectSchema, over the store of Realm.
package io.realm;

import io.realm.internal.Table;

/**
 * The schema of one class and its table.
 */
public class RealmObjectSchema {
    public final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }
}
