// Stand-in for Realm Java's io.realm.internal.OsResults, over the in-memory store of Realm.
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The objects a TableQuery matched, in insertion order, taken when the query is run.
 */
public class OsResults {
    private final List<Object> table;
    public final List<Object> rows = new ArrayList<>();

    /**
     * The rows are taken at once.
     */
    public boolean loaded = true;

    /**
     * There is no native side.
     */
    public long nativePtr;

    private OsResults(List<Object> table) {
        this.table = table;
    }

    public static OsResults createFromQuery(Map<Class<?>, List<Object>> store, TableQuery query, DescriptorOrdering ordering) {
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
    public static class Iterator<T> implements java.util.Iterator<T> {
        private final OsResults results;
        private int pos;

        public Iterator(OsResults results) {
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
