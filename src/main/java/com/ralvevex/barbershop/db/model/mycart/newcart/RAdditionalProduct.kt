/*
 * Converts a shop additional product between its plain model and a Realm-stored form. The id, name
 * and visibility flag are copied directly, while the price, file and dimension collections go
 * through RealmUtils helpers. toRealmObject builds a new managed object in the given Realm, and
 * fromRealm reads one back into a fresh AdditionalProduct. Neither method reads the receiver's own
 * fields, so a blank instance can act as the converter.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.additionalproduct.AdditionalProduct
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs, and the
 * class is open so Realm can subclass it.
 */
open class RAdditionalProduct(
    productId: Int = 0, productName: String? = null, isVisible: Boolean? = null, prices: RealmList<RPrice>? = null,
    files: RealmList<RGeekFile>? = null, dimensions: RealmList<RDimension>? = null
) : RealmObject(), RealmConvertAdapter<AdditionalProduct> {

    var productId: Int = 0
    var productName: String? = null
    var isVisible: Boolean? = null
    var prices: RealmList<RPrice>? = null
    var files: RealmList<RGeekFile>? = null
    var dimensions: RealmList<RDimension>? = null
    
    init {
        this.productId = productId
        this.productName = productName
        this.isVisible = isVisible
        this.prices = prices
        this.files = files
        this.dimensions = dimensions
    }

    /**
     * Returns null for null input; otherwise it uses realm.createObject, so the caller must
     * already be inside a write transaction.
     */
    override fun toRealmObject(realm: Realm, additionalProduct: AdditionalProduct?): RAdditionalProduct? {
        if (additionalProduct == null) {
            return null
        }

        val rAdditionalProduct = realm.createObject(RAdditionalProduct::class.java)
        rAdditionalProduct.productId = additionalProduct.productId
        rAdditionalProduct.productName = additionalProduct.productName
        rAdditionalProduct.isVisible = additionalProduct.isVisible
        // The scalar fields are set first. Each collection is then filled into the list held by
        // the new managed object, paired with a blank instance of its Realm element type.
        RealmUtils.fillRealmList(realm, rAdditionalProduct.prices, additionalProduct.prices, RPrice())
        RealmUtils.fillRealmList(realm, rAdditionalProduct.files, additionalProduct.files, RGeekFile())
        RealmUtils.fillRealmList(realm, rAdditionalProduct.dimensions, additionalProduct.dimensions, RDimension())
        return rAdditionalProduct
    }

    /**
     * Any input that is not an RAdditionalProduct, including null, yields null. The files, prices,
     * dimensions and isVisible fields are read with !!, so any of them being null throws
     * NullPointerException.
     */
    override fun fromRealm(`object`: RealmObject?): AdditionalProduct? {
        return if (`object` is RAdditionalProduct) {
            return AdditionalProduct(
                RealmUtils.createArrayListFromRealmList(`object`.files!!, RGeekFile()), `object`.isVisible!!,
                `object`.productId, `object`.productName).apply {
                // Prices and dimensions are assigned after construction, since the constructor
                // call here takes only files, visibility, id and name.
                prices = RealmUtils.createArrayListFromRealmList(`object`.prices!!, RPrice())
                dimensions = RealmUtils.createArrayListFromRealmList(`object`.dimensions!!, RDimension())
            }
        } else {
            null
        }
    }
}
