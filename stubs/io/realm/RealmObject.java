// Stand-in for Realm's RealmObject: the base of stored models; a managed object is the stored
// instance itself.
package io.realm;

public abstract class RealmObject {

    ObjectStore realmStore;
    boolean realmDeleted;

    public final boolean isManaged() {
        return realmStore != null;
    }

    /** False once a managed object has been deleted. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on.");
        }
        realmStore.checkInTransaction();
        realmStore.remove(this);
    }
}
