// Stand-in for Realm Java's io.realm.RealmModel, for the in-memory store of Realm.
package io.realm;

/**
 * The type of the objects that Realm stores.
 */
public interface RealmModel {
}
