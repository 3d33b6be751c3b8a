package com.ralvevex.barbershop.db.specification;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

/**
 * A Specification answered by a Realm query.
 */
public interface RealmSpecification extends Specification {

    RealmResults<? extends RealmObject> toRealmResults(Realm realm);
}
