// Stand-in for Realm Java's io.realm.internal.OsResults (members under their obfuscated names where the callers use
// those), over the in-memory store of i.b.p_2.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The objects a TableQuery matched, in insertion order, taken when the query is run.
 */
public class OsResults {
    private final List<Object> table;
    public final List<Object> rows = new ArrayList<>();

    /**
     * loaded: the rows are taken at once.
     */
    public boolean e = true;

    /**
     * nativePtr: there is no native side.
     */
    public long a_4;

    private OsResults(List<Object> table) {
        this.table = table;
    }

    /**
     * createFromQuery
     */
    public static OsResults a(Map<Class<?>, List<Object>> store, TableQuery query, DescriptorOrdering ordering) {
        OsResults results = new OsResults(store.getOrDefault(query.clazz, Collections.emptyList()));
        for (Object object : results.table) {
            if (query.matches(object)) {
                results.rows.add(object);
            }
        }
        return results;
    }

    /**
     * The rows are already taken.
     */
    public static void nativeEvaluateQueryIfNeeded(long nativePtr, boolean wantsNotifications) {
    }

    /**
     * No change listeners are kept.
     */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
    }

    /**
     * Deletes the matched objects from the store.
     */
    public void clear() {
        table.removeAll(rows);
        rows.clear();
    }

    /**
     * Iterator over the rows.
     */
    public static class a<T> implements Iterator<T> {
        private final OsResults results;
        private int pos;

        public a(OsResults results) {
            this.results = results;
        }

        @Override
        public boolean hasNext() {
            return pos < results.rows.size();
        }

        @Override
        @SuppressWarnings("unchecked")
        public T next() {
            return (T) results.rows.get(pos++);
        }
    }
}
