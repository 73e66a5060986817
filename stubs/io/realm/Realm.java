// Stand-in for Realm Java's io.realm.Realm: Realm does not run on this JVM, so this is a plain
// in-memory object store, one for the process, that keeps each class's objects in insertion order.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object store. Writes take effect at once, so beginTransaction, checkIfValid and
 * commitTransaction have nothing to do.
 */
public class Realm {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    /**
     * The stored objects by class.
     */
    public final Map<Class<?>, List<Object>> sharedRealm = STORE;

    public final RealmSchema schema = new RealmSchema();

    /**
     * The store needs no setting up.
     */
    public static void init(Context context) {
    }

    /**
     * Every instance reaches the one store.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /**
     * Nothing to release.
     */
    public void close() {
    }

    public void beginTransaction() {
    }

    public void checkIfValid() {
    }

    public void commitTransaction() {
    }

    /**
     * A new object of the class, stored after the ones already there.
     */
    public <E> E createObject(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            sharedRealm.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
