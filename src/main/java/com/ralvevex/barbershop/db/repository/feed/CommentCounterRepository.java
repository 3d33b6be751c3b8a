/*
 * Stores RCommentCounterModel objects in the default Realm without any conversion. add copies the
 * given object in, remove deletes the object passed, and first returns a live managed object or
 * null.
 */
package com.ralvevex.barbershop.db.repository.feed;

import com.ralvevex.barbershop.db.RealmUtils;
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel;
import com.ralvevex.barbershop.db.repository.Repository;

import io.realm.Realm;

public class CommentCounterRepository extends Repository<RCommentCounterModel> {

    private final Realm mRealm;

    public CommentCounterRepository() {
        mRealm = Realm.getDefaultInstance();
    }

    @Override
    public void add(RCommentCounterModel value) {
        // Inserts a copy, so later changes to value are not saved.
        RealmUtils.add(mRealm, value);
    }

    /*
    * Remove comment counter model from local db by the value
    */
    @Override
    public void remove(RCommentCounterModel value) {
        RealmUtils.remove(mRealm, value);
    }

    @Override
    public RCommentCounterModel first() {
        // The returned object stays bound to this Realm and is invalid once close runs.
        return mRealm.where(RCommentCounterModel.class).findFirst();
    }

    @Override
    public void close() {
        mRealm.close();
    }

}
