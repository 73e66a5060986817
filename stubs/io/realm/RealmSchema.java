// Stand-in for Realm Java's io.realm.RealmSchema (members under their obfuscated names), over the store of i.b.p_2.
package io.realm;

import io.realm.internal.Table;

/**
 * The schema: a(Class) = getSchemaForClass.
 */
public class RealmSchema {
    public RealmObjectSchema a(Class<?> clazz) {
        return new RealmObjectSchema(new Table(clazz));
    }
}
