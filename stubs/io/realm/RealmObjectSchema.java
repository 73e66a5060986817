// Stand-in for Realm Java's io.realm.RealmObjectSchema (members under their obfuscated names), over the store of i.b.p_2.
package io.realm;

import io.realm.internal.Table;

/**
 * The schema of one class: c = its table.
 */
public class RealmObjectSchema {
    public final Table c;

    RealmObjectSchema(Table table) {
        c = table;
    }
}
