// Stand-in for Realm Java's io.realm.RealmSchema, over the store of Realm.
package io.realm;

import io.realm.internal.Table;

/**
 * The schema of each stored class.
 */
public class RealmSchema {
    public RealmObjectSchema getSchemaForClass(Class<?> clazz) {
        return new RealmObjectSchema(new Table(clazz));
    }
}
