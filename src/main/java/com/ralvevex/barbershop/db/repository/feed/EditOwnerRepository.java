/*
 * Stores REditOwnerModel objects directly in the default Realm. add copies them in, remove deletes
 * by the id of the value passed, and first returns the first managed record or null.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel;
import com.ralvevex.barbershop.db.repository.Repository;

import io.realm.Realm;

public class EditOwnerRepository extends Repository<REditOwnerModel> {

    private final Realm mRealm;

    public EditOwnerRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    /*
     * Add edit owner model to local db
     */
    @Override
    public void add(REditOwnerModel value) {
        RealmUtils.add(mRealm, value);
    }

    /*
     * Remove edit owner model from local db by the value
     */
    @Override
    public void remove(REditOwnerModel value) {
        // Matching on id means value does not need to be a managed object. Only the first match is
        // deleted.
        RealmUtils.remove(mRealm, REditOwnerModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public REditOwnerModel first() {
        // The result is the live Realm object, usable only until close.
        return mRealm.where(REditOwnerModel.class).findFirst();
    }

}
