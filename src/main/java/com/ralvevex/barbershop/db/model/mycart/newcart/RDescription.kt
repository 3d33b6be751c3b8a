/*
 * Copies a product Description's id, text and title into a new Realm-managed RDescription and
 * back, returning null for null or non-RDescription input.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.Description
import io.realm.Realm
import io.realm.RealmObject

open class RDescription(
    id: Long? = null, text: String? = null, title: String? = null
) : RealmObject(), RealmConvertAdapter<Description> {

    var id: Long? = null
    var text: String? = null
    var title: String? = null

    init {
        this.id = id
        this.text = text
        this.title = title
    }

    /**
     * The fields are copied one by one onto the object returned by realm.createObject, which
     * requires an active write transaction.
     */
    override fun toRealmObject(realm: Realm, description: Description?): RDescription? {
        if (description == null) {
            return null
        }

        val rDescription = realm.createObject(RDescription::class.java)
        rDescription.id = description.id
        rDescription.text = description.text
        rDescription.title = description.title
        return rDescription
    }

    override fun fromRealm(`object`: RealmObject?): Description? {
        return if (`object` is RDescription) {
            // All three fields are nullable, so a stored record with missing values converts
            // without error.
            return Description(`object`.id, `object`.text, `object`.title)
        } else {
            null
        }
    }
}
