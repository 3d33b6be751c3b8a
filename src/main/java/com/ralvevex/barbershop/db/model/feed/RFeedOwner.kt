/*
 * Stores a feed owner's id, user name and image name in Realm and converts it to and from Owner,
 * field by field.
 */
package com.ralvevex.barbershop.db.model.feed

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.Owner
import io.realm.Realm
import io.realm.RealmObject

open class RFeedOwner(
        var id: Int = 0,
        var userName: String? = null,
        var imageName: String? = null
) : RealmObject(), RealmConvertAdapter<Owner> {

    override fun toRealmObject(realm: Realm, feedOwner: Owner?): RFeedOwner? {
        return feedOwner?.let {
            // Requires an active Realm write transaction.
            val realmFeedOwner = realm.createObject(RFeedOwner::class.java)

            realmFeedOwner.apply {
                id = it.id
                userName = it.userName
                imageName = it.imageName
            }
        }
    }

    override fun fromRealm(realmObject: RealmObject?): Owner? {
        // The cast is unchecked, so a null or non-RFeedOwner argument throws instead of returning
        // null.
        val owner = realmObject as RFeedOwner
        return Owner(owner.id, owner.userName, owner.imageName)
    }
}
