// Stand-in for Realm Java's io.realm.internal.Table (members under their obfuscated names), over the store of i.b.p_2.
package io.realm.internal;

/**
 * The stored objects of one class: d() = where.
 */
public class Table {
    private final Class<?> clazz;

    public Table(Class<?> clazz) {
        this.clazz = clazz;
    }

    public TableQuery d() {
        return new TableQuery(clazz);
    }
}
