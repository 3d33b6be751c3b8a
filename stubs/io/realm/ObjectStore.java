// Part of the Realm stand-in: the in-memory tables of one configuration, the write lock, and the
// copies in and out of the store, done by reflection over the models' fields.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class ObjectStore {

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    /**
     * The tables live only in memory for the life of the process, unlike Realm, which keeps its
     * data in a file that outlasts the app.
     */
    private Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private Snapshot snapshot;

    // Transactions

    boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException(
                    "Changing Realm data can only be done from inside a transaction.");
        }
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            snapshot = new Snapshot();
        }
    }

    void commit() {
        checkInTransaction();
        synchronized (this) {
            snapshot = null;
        }
        writeLock.unlock();
    }

    /** Puts every table, field and list back as it was when the transaction began. */
    void cancel() {
        checkInTransaction();
        synchronized (this) {
            snapshot.restore();
            snapshot = null;
        }
        writeLock.unlock();
    }

    // Tables

    synchronized <E extends RealmObject> List<E> all(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject row : table) {
                rows.add(clazz.cast(row));
            }
        }
        return rows;
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    synchronized <E extends RealmObject> E create(Class<E> clazz) {
        E object = newInstance(clazz);
        for (Field field : fields(clazz)) {
            if (RealmList.class.isAssignableFrom(field.getType()) && get(field, object) == null) {
                set(field, object, managedList());
            }
        }
        insert(object);
        return object;
    }

    private void insert(RealmObject object) {
        object.realmStore = this;
        object.realmDeleted = false;
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
    }

    /** Deletes the object; links to it become null and lists drop it. */
    synchronized void remove(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null) {
            removeSame(table, object);
        }
        object.realmDeleted = true;
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value == object) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        RealmList<?> list = (RealmList<?>) value;
                        List<Object> kept = new ArrayList<>();
                        for (Object element : list) {
                            if (element != object) {
                                kept.add(element);
                            }
                        }
                        if (kept.size() != list.size()) {
                            list.restore(kept);
                        }
                    }
                }
            }
        }
    }

    private static void removeSame(List<?> list, Object object) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == object) {
                list.remove(i);
            }
        }
    }

    // Copies

    /**
     * Stores a copy of the object and of the objects it links to, and returns the stored copy; an
     * object already stored here is returned as it is. With update, an object whose primary key is
     * stored already overwrites that stored object.
     */
    synchronized RealmObject copyIn(RealmObject object, boolean update) {
        return copyIn(object, update, new IdentityHashMap<RealmObject, RealmObject>());
    }

    private RealmObject copyIn(RealmObject object, boolean update, Map<RealmObject, RealmObject> done) {
        if (object == null) {
            return null;
        }
        if (object.realmStore == this) {
            if (object.realmDeleted) {
                throw new IllegalStateException("Object is no longer valid to operate on.");
            }
            return object;
        }
        RealmObject copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        Field key = primaryKey(clazz);
        RealmObject stored = null;
        if (key != null) {
            stored = findByKey(clazz, key, get(key, object));
            if (stored != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
            }
        }
        copy = stored != null ? stored : newInstance(clazz);
        done.put(object, copy);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                set(field, copy, copyIn((RealmObject) value, update, done));
            } else if (RealmList.class.isAssignableFrom(field.getType())) {
                List<Object> elements = new ArrayList<>();
                if (value != null) {
                    for (Object element : (List<?>) value) {
                        elements.add(element instanceof RealmObject
                                ? copyIn((RealmObject) element, update, done) : element);
                    }
                }
                RealmList<Object> list = managedList();
                list.restore(elements);
                set(field, copy, list);
            } else {
                set(field, copy, value);
            }
        }
        if (stored == null) {
            insert(copy);
        }
        return copy;
    }

    /** A copy that is not stored, with copies of the objects it links to. */
    synchronized RealmObject copyOut(RealmObject object) {
        return copyOut(object, new IdentityHashMap<RealmObject, RealmObject>());
    }

    private RealmObject copyOut(RealmObject object, Map<RealmObject, RealmObject> done) {
        if (object == null) {
            return null;
        }
        if (object.realmStore == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (object.realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on.");
        }
        RealmObject copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmObject) {
                set(field, copy, copyOut((RealmObject) value, done));
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmObject ? copyOut((RealmObject) element, done) : element);
                }
                set(field, copy, list);
            } else {
                set(field, copy, value);
            }
        }
        return copy;
    }

    private RealmList<Object> managedList() {
        RealmList<Object> list = new RealmList<>();
        list.realmStore = this;
        return list;
    }

    private RealmObject findByKey(Class<?> clazz, Field key, Object value) {
        List<RealmObject> table = tables.get(clazz);
        if (table != null) {
            for (RealmObject row : table) {
                if (Objects.equals(get(key, row), value)) {
                    return row;
                }
            }
        }
        return null;
    }

    // Reflection

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // Static and transient fields are skipped as Realm skips them, but a field
                    // marked with Realm's @Ignore is still copied, stored and restored here,
                    // whereas Realm never stores such a field.
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /** Tables, field values and list contents as they were when a transaction began. */
    private final class Snapshot {

        private final Map<Class<?>, List<RealmObject>> savedTables = new LinkedHashMap<>();
        private final Map<RealmObject, Object[]> savedFields = new IdentityHashMap<>();
        private final Map<RealmList<?>, List<Object>> savedLists = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
                savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
                for (RealmObject row : entry.getValue()) {
                    List<Field> fields = fields(row.getClass());
                    Object[] values = new Object[fields.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = get(fields.get(i), row);
                        if (values[i] instanceof RealmList) {
                            savedLists.put((RealmList<?>) values[i], new ArrayList<Object>((RealmList<?>) values[i]));
                        }
                    }
                    savedFields.put(row, values);
                }
            }
        }

        void restore() {
            for (List<RealmObject> rows : tables.values()) {
                for (RealmObject row : rows) {
                    if (!savedFields.containsKey(row)) {
                        row.realmDeleted = true;
                    }
                }
            }
            for (Map.Entry<RealmObject, Object[]> entry : savedFields.entrySet()) {
                RealmObject row = entry.getKey();
                List<Field> fields = fields(row.getClass());
                for (int i = 0; i < fields.size(); i++) {
                    set(fields.get(i), row, entry.getValue()[i]);
                }
                row.realmStore = ObjectStore.this;
                row.realmDeleted = false;
            }
            for (Map.Entry<RealmList<?>, List<Object>> entry : savedLists.entrySet()) {
                entry.getKey().restore(entry.getValue());
            }
            tables = savedTables;
        }
    }
}
