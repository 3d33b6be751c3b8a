// Stand-in for Realm's RealmQuery: conditions on one model's stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private String sortField;
    private Sort sortOrder = Sort.ASCENDING;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort order) {
        sortField = fieldName;
        sortOrder = order;
        return this;
    }

    /**
     * The results hold only the rows matched at this call, whereas Realm's RealmResults update as
     * stored data changes.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E row : realm.rows(clazz)) {
            if (matches(row)) {
                matches.add(row);
            }
        }
        if (sortField != null) {
            sortRows(matches, sortField, sortOrder);
        }
        return new RealmResults<>(matches);
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> matches = findAll();
        return matches.isEmpty() ? null : matches.get(0);
    }

    public long count() {
        return findAll().size();
    }

    private boolean matches(E row) {
        for (int i = 0; i < fields.size(); i++) {
            if (!sameValue(valueAt(row, fields.get(i)), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            return ((Number) stored).longValue() == ((Number) wanted).longValue()
                    && ((Number) stored).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(stored, wanted);
    }

    /** The value at a field name, or a dotted path through linked objects. */
    static Object valueAt(Object row, String path) {
        Object value = row;
        for (String name : path.split("\\.")) {
            if (value == null) {
                return null;
            }
            Field field = ObjectStore.field(value.getClass(), name);
            value = ObjectStore.get(field, value);
        }
        return value;
    }

    /** Sorts by a field; nulls come first in ascending order. */
    static <T> void sortRows(List<T> rows, final String fieldName, final Sort order) {
        Collections.sort(rows, (a, b) -> {
            @SuppressWarnings("unchecked")
            Comparable<Object> x = (Comparable<Object>) valueAt(a, fieldName);
            Object y = valueAt(b, fieldName);
            int result = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
            return order == Sort.DESCENDING ? -result : result;
        });
    }
}
