/*
 * Stores a Price's amount, currency id and free flag in Realm, and rebuilds a Price from such a
 * record field by field.
 */
package com.ralvevex.barbershop.db.model.mycart

import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.price.Price
import io.realm.Realm
import io.realm.RealmObject

open class RPrice
    (
        value: Double = 0.0,
        currencyId: Int = 0,
        isFree: Boolean = false
) : RealmObject(), RealmConvertAdapter<Price> {

    var value: Double = 0.0
    var currencyId: Int = 0
    var isFree: Boolean = false

    init {
        this.value = value
        this.currencyId = currencyId
        this.isFree = isFree
    }

    // A null price gives null. Otherwise a new managed RPrice is created in realm, which needs an
    // open write transaction, and this instance is not changed.
    override fun toRealmObject(realm: Realm, price: Price?): RPrice? {
        return price?.let {
            realm.createObject(RPrice::class.java).apply {
                value = it.value
                currencyId = it.currencyId
                isFree = it.isFree
            }
        }
    }

    // Null or input that is not an RPrice gives null.
    override fun fromRealm(realmObject: RealmObject?): Price? {
        return (realmObject as? RPrice)?.let {
            Price(it.value, it.currencyId, it.isFree)
        }
    }
}
