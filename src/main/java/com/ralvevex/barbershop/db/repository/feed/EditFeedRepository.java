/*
 * Stores EditFeedModel values in the default Realm through the REditFeedModel adapter. add
 * converts and inserts, remove deletes by id, and first converts the first stored record back.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.REditFeedModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.feed.EditFeedModel;

import io.realm.Realm;

public class EditFeedRepository extends Repository<EditFeedModel> {

    private final Realm mRealm;

    public EditFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(EditFeedModel value) {
        RealmUtils.add(mRealm, value, new REditFeedModel());
    }

    @Override
    public void remove(EditFeedModel value) {
        // Only the first REditFeedModel whose id equals value's id is deleted. If there is no
        // match, nothing happens.
        RealmUtils.remove(mRealm, REditFeedModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public EditFeedModel first() {
        // With no stored record, the adapter receives null.
        return RealmUtils.first(mRealm, REditFeedModel.class, new REditFeedModel());
    }

}
