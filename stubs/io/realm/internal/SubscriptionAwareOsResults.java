// Stand-in for Realm Java's io.realm.internal.SubscriptionAwareOsResults.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;
import io.realm.internal.sync.SubscriptionAction;

import java.util.List;
import java.util.Map;

/**
 * Results of a query with a subscription; the store has no subscriptions, so plain OsResults.
 */
public class SubscriptionAwareOsResults {
    public static OsResults createFromQuery(Map<Class<?>, List<Object>> store, TableQuery query,
                                            DescriptorOrdering ordering, SubscriptionAction subscription) {
        return OsResults.createFromQuery(store, query, ordering);
    }
}
