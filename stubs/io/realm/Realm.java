// Stand-in for Realm: an object store kept in memory for the life of the process, one per
// configuration, with write transactions that can be cancelled.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Map<String, ObjectStore> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final ObjectStore store;
    private boolean closed;

    private Realm(ObjectStore store) {
        this.store = store;
    }

    /**
     * The context is never used or checked here; Realm itself uses it to find the app's files
     * folder and rejects a null context.
     */
    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        ObjectStore store = STORES.get(defaultConfiguration.getName());
        if (store == null) {
            store = new ObjectStore();
            STORES.put(defaultConfiguration.getName(), store);
        }
        return new Realm(store);
    }

    /**
     * Only the closed state is checked; Realm also throws when an instance is used on a thread
     * other than the one that opened it, which this stub never does.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        checkOpen();
        return store.all(clazz);
    }

    /** A new stored object with default values; its list fields are empty, never null. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkOpen();
        store.checkInTransaction();
        return store.create(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    /** Like copyToRealm, but an object whose primary key is stored already updates that one. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E object, boolean update) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        store.checkInTransaction();
        return (E) store.copyIn(object, update);
    }

    /** An unmanaged copy, with copies of the objects it links to. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        return (E) store.copyOut(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.checkInTransaction();
        for (RealmObject row : store.all(clazz)) {
            store.remove(row);
        }
    }

    public void deleteAll() {
        checkOpen();
        store.checkInTransaction();
        for (Class<?> clazz : store.classes()) {
            delete(clazz.asSubclass(RealmObject.class));
        }
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Drops every change made since beginTransaction. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.isInTransaction();
    }

    /** Runs the transaction and commits it, or cancels it when it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /** A transaction this thread left open is cancelled. */
    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (store.isInTransaction()) {
            store.cancel();
        }
        closed = true;
    }
}
