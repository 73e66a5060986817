// Stand-in for Realm Java's io.realm.internal.Table, over the store of Realm.
package io.realm.internal;

/**
 * The stored objects of one class.
 */
public class Table {
    private final Class<?> clazz;

    public Table(Class<?> clazz) {
        this.clazz = clazz;
    }

    public TableQuery where() {
        return new TableQuery(clazz);
    }
}
