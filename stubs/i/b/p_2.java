// Stand-in for Realm Java's io.realm.Realm (obfuscated name i.b.p_2): Realm does not run on this JVM, so this is a plain
// in-memory object store, one for the process, that keeps each class's objects in insertion order.
package i.b;

import android.content.Context;

import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The object store. Writes take effect at once, so b() (begin), d() (check) and g() (commit)
 * have nothing to do.
 */
public class p_2 {
    private static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    /**
     * The stored objects by class (Realm's sharedRealm).
     */
    public final Map<Class<?>, List<Object>> d = STORE;

    /**
     * schema
     */
    public final RealmSchema i_3 = new RealmSchema();

    /**
     * init: the store needs no setting up.
     */
    public static void a(Context context) {
    }

    /**
     * getDefaultInstance: every instance reaches the one store.
     */
    public static p_2 q() {
        return new p_2();
    }

    /**
     * close: nothing to release.
     */
    public void close() {
    }

    /**
     * beginTransaction
     */
    public void b() {
    }

    /**
     * checkIfValid
     */
    public void d() {
    }

    /**
     * commitTransaction
     */
    public void g() {
    }

    /**
     * createObject: a new object of the class, stored after the ones already there.
     */
    public <E> E a(Class<E> clazz) {
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            d.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * executeTransaction
     */
    public void a(a transaction) {
        transaction.a(this);
    }

    /**
     * Realm.Transaction: a(p_2) = execute.
     */
    public interface a {
        void a(p_2 realm);
    }
}
