/*
 * Converts a product-details Component to and from a Realm-stored RComponent. It carries the id,
 * name, visibility, quantity, the free and paid selection counts, and the price and file lists.
 * toRealmObject creates a managed record in the supplied Realm and copies each field across.
 * fromRealm rebuilds a Component from a stored record, passing the fields positionally in the
 * order its constructor expects.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * All parameters have defaults, so a no-argument constructor exists for Realm.
 */
open class RComponent(
    productId: Int = 0, isVisible: Boolean? = null, productName: String? = null, componentQuantity: Int? = null,
    prices: RealmList<RPrice>? = null, files: RealmList<RGeekFile>? = null, selectedNotFreeCount: Int = 0, selectedFreeCount: Int = 0
) : RealmObject(), RealmConvertAdapter<Component> {

    var productId: Int = 0
    var isVisible: Boolean? = null
    var productName: String? = null
    /**
     * This field is private, so outside the class the quantity moves only through toRealmObject
     * and fromRealm.
     */
    private var componentQuantity: Int? = null
    var prices: RealmList<RPrice>? = null
    var files: RealmList<RGeekFile>? = null
    var selectedNotFreeCount: Int = 0
    var selectedFreeCount = 0

    init {
        this.productId = productId
        this.isVisible = isVisible
        this.productName = productName
        this.componentQuantity = componentQuantity
        this.prices = prices
        this.files = files
        this.selectedNotFreeCount = selectedNotFreeCount
        this.selectedFreeCount = selectedFreeCount
    }

    /**
     * Null input gives null; createObject needs an open write transaction on realm.
     */
    override fun toRealmObject(realm: Realm, component: Component?): RComponent? {
        if (component == null) {
            return null
        }

        val rAdditionalProduct = realm.createObject(RComponent::class.java)
        rAdditionalProduct.productId = component.productId
        rAdditionalProduct.isVisible = component.isVisible
        rAdditionalProduct.productName = component.productName
        rAdditionalProduct.selectedFreeCount = component.selectedFreeCount
        rAdditionalProduct.selectedNotFreeCount = component.selectedNotFreeCount
        rAdditionalProduct.componentQuantity = component.componentQuantity
        RealmUtils.fillRealmList(realm, rAdditionalProduct.prices, component.prices, RPrice())
        RealmUtils.fillRealmList(realm, rAdditionalProduct.files, component.files, RGeekFile())
        return rAdditionalProduct
    }

    /**
     * Anything that is not an RComponent yields null. The stored files and prices must be non-null
     * or the !! reads throw, while isVisible and componentQuantity pass through as nullable
     * values.
     */
    override fun fromRealm(`object`: RealmObject?): Component? {
        return if (`object` is RComponent) {
            // The arguments are positional, so reordering Component's constructor parameters would
            // silently swap values of the same type, such as selectedNotFreeCount and
            // selectedFreeCount.
            return Component(`object`.componentQuantity,
                RealmUtils.createArrayListFromRealmList(`object`.files!!, RGeekFile()),
                `object`.isVisible,
                RealmUtils.createArrayListFromRealmList(`object`.prices!!, RPrice()),
                `object`.productId, `object`.productName, `object`.selectedNotFreeCount,
                `object`.selectedFreeCount)
        } else {
            null
        }
    }
}
