// Stand-in for Realm Java's io.realm.RealmModel (obfuscated name i.b.w), for the in-memory store of p_2.
package i.b;

/**
 * The type of the objects that p_2 stores.
 */
public interface w {
}
