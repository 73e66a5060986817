// Stand-in for Realm Java's io.realm.internal.core.DescriptorOrdering; the store keeps insertion order only.
package io.realm.internal.core;

/**
 * The sort and distinct descriptors of a query; none are used.
 */
public class DescriptorOrdering {
}
