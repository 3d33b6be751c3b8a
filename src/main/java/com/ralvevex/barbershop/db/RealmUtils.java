/*
 * Static helpers that move data between app models and Realm objects through a
 * RealmConvertAdapter, and wrap single writes in transactions. Write helpers open a transaction on
 * the caller's Realm, create or delete the managed objects, and commit. Read helpers query a class
 * or a RealmSpecification and convert each result with fromRealm into a new ArrayList. None of
 * them open or close the Realm; the caller owns its lifetime and thread.
 */
package com.ralvevex.barbershop.db;

import com.ralvevex.barbershop.db.model.RealmConvertAdapter;
import com.ralvevex.barbershop.db.specification.RealmSpecification;
import com.ralvevex.barbershop.db.specification.Specification;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RealmUtils {

    /**
     * Each source item is converted by the adapter and appended to destination in order. A null
     * source leaves destination unchanged.
     */
    public static <T extends RealmObject, R> void fillRealmList(Realm realm, RealmList<T> destination, List<R> source, RealmConvertAdapter<R> convertAdapter) {
        if (source != null) {
            for (R item : source) {
                destination.add((T)convertAdapter.toRealmObject(realm, item));
            }
        }
    }

    /**
     * Builds a new list by calling fromRealm on each element in list order. An empty RealmList
     * gives an empty list.
     */
    public static <T, R extends RealmObject> List<T> createListFromRealmList(RealmList<R> destination, RealmConvertAdapter<T> convertAdapter) {
        List<T> tList = new ArrayList<>();
        for (R item : destination) {
            tList.add(convertAdapter.fromRealm(item));
        }
        return tList;
    }

    /**
     * Works the same as createListFromRealmList, but is declared to return ArrayList for callers
     * that need that concrete type.
     */
    public static <T, R extends RealmObject> ArrayList<T> createArrayListFromRealmList(RealmList<R> destination, RealmConvertAdapter<T> convertAdapter) {
        ArrayList<T> tList = new ArrayList<>();
        for (R item : destination) {
            tList.add(convertAdapter.fromRealm(item));
        }
        return tList;
    }

    /**
     * The adapter's toRealmObject is expected to create the managed object while the transaction
     * is open. Its return value is ignored. A RuntimeException cancels the write and is then
     * rethrown to the caller.
     */
    public static <T> void add(Realm realm, final T insertItem, final RealmConvertAdapter<T> convertAdapter) {
        realm.beginTransaction();
        try {
            convertAdapter.toRealmObject(realm, insertItem);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // Realm's cancelTransaction requires an open transaction, so it is called only while
            // one is still active.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Copies an unmanaged object into the Realm, with the same cancel-and-rethrow handling as the
     * adapter overload.
     */
    public static void add(Realm realm, final RealmObject insertItem) {
        realm.beginTransaction();
        try {
            realm.copyToRealm(insertItem);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Only the first match is deleted. If nothing matches, no transaction is opened.
     */
    private static <R extends RealmObject> void remove(Realm realm, RealmQuery<R> query) {
        R foundItem = query.findFirst();
        if (foundItem != null) {
            realm.beginTransaction();
            foundItem.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    /**
     * A null object does nothing. Otherwise it is deleted in its own transaction.
     */
    public static void remove(Realm realm, RealmObject foundItem) {
        if (foundItem != null) {
            realm.beginTransaction();
            foundItem.deleteFromRealm();
            realm.commitTransaction();
        }
    }

    /**
     * Deletes the first object of realmClass whose field equals the given string.
     */
    public static <R extends RealmObject> void remove(Realm realm, Class<R> realmClass, String equalFieldName, String equalValue) {
        remove(realm, realm.where(realmClass).equalTo(equalFieldName, equalValue));
    }

    /**
     * This is the int-valued form of the field match above.
     */
    public static <R extends RealmObject> void remove(Realm realm, Class<R> realmClass, String equalFieldName, int equalValue) {
        remove(realm, realm.where(realmClass).equalTo(equalFieldName, equalValue));
    }

    /**
     * The Specification must be a RealmSpecification, or the cast throws ClassCastException.
     * Results keep the order of the RealmResults.
     */
    public static <T, R extends RealmObject> List<T> query(Realm realm, Specification s, RealmConvertAdapter<T> convertAdapter) {
        RealmResults<R> objects = (RealmResults<R>) ((RealmSpecification) s).toRealmResults(realm);
        List<T> tObjects = new ArrayList<>();
        for (R obj : objects) {
            tObjects.add(convertAdapter.fromRealm(obj));
        }
        return tObjects;
    }

    /**
     * Converts every stored object of realmClass.
     */
    public static <T, R extends RealmObject> List<T> toList(Realm realm, Class<R> realmClass, RealmConvertAdapter<T> convertAdapter) {
        RealmResults<R> objects = realm.where(realmClass).findAll();
        List<T> tObjects = new ArrayList<>();
        for (R obj : objects) {
            tObjects.add(convertAdapter.fromRealm(obj));
        }
        return tObjects;
    }

    /**
     * findFirst returns null for an empty table, and that null is passed to fromRealm, so the
     * adapter decides the result.
     */
    public static <T, R extends RealmObject> T first(Realm realm, Class<R> realmClass, RealmConvertAdapter<T> convertAdapter) {
        return convertAdapter.fromRealm(realm.where(realmClass).findFirst());
    }

    /**
     * executeTransaction commits when the block finishes and cancels if the block throws.
     */
    public static <R extends RealmObject> void removeAll(Realm realm, final Class<R> realmClass) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<R> objects = realm.where(realmClass).findAll();
                objects.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns the managed object itself, or null when there is none, with no conversion.
     */
    public static <R extends RealmObject> R first(Realm realm, Class<R> realmClass) {
        return realm.where(realmClass).findFirst();
    }

}
