// Stand-in for Realm Java's io.realm.internal.SubscriptionAwareOsResults (obfuscated name i.b.p0.r).
package i.b.p0;

import io.realm.internal.OsResults;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

import java.util.List;
import java.util.Map;

/**
 * Results of a query with a subscription; the store has no subscriptions, so plain OsResults.
 */
public class r {
    /**
     * createFromQuery
     */
    public static OsResults a(Map<Class<?>, List<Object>> store, TableQuery query, DescriptorOrdering ordering,
                              i.b.p0.w.a subscription) {
        return OsResults.a(store, query, ordering);
    }
}
