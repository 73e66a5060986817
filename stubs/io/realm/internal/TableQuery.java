// Stand-in for Realm Java's io.realm.internal.TableQuery, over the in-memory store of Realm.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.Objects;

/**
 * A query on one class: all its objects, or those whose String field equals a value.
 */
public class TableQuery {
    final Class<?> clazz;
    private String fieldName;
    private String value;

    TableQuery(Class<?> clazz) {
        this.clazz = clazz;
    }

    public void equalTo(String fieldName, String value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    boolean matches(Object object) {
        if (fieldName == null) {
            return true;
        }
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return Objects.equals(value, field.get(object));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
