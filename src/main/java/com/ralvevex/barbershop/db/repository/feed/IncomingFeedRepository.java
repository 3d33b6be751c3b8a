/*
 * Stores FeedModel values in the default Realm through the RFeedModel adapter. add converts and
 * inserts, remove deletes by id, and first converts the first stored record back.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.RFeedModel;
import com.ralvevex.barbershop.db.repository.Repository;
import com.ralvevex.barbershop.model.feed.FeedModel;

import io.realm.Realm;

public class IncomingFeedRepository extends Repository<FeedModel> {

    private final Realm mRealm;

    public IncomingFeedRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(FeedModel value) {
        RealmUtils.add(mRealm, value, new RFeedModel());
    }

    @Override
    public void remove(FeedModel value) {
        // Deletes the first RFeedModel whose id equals value's id. If there is none, nothing is
        // written.
        RealmUtils.remove(mRealm, RFeedModel.class, "id", value.getId());
    }

    @Override
    public void close() {
        mRealm.close();
    }

    @Override
    public FeedModel first() {
        // With an empty table, the adapter's fromRealm receives null.
        return RealmUtils.first(mRealm, RFeedModel.class, new RFeedModel());
    }

}
