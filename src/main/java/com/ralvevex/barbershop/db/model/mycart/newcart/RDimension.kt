/*
 * Converts a product dimension between its plain Dimension model and a Realm-stored RDimension:
 * toRealmObject copies the scalar fields and hands the price and option lists to RealmUtils, and
 * fromRealm rebuilds a Dimension from a stored copy. Neither method reads the receiver's own
 * fields, so a throwaway RDimension() can act as the converter, as RPrice() and ROption() do here.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RDimension(
    private var quantity: Int = 0,
    private var isDiscount: Boolean? = null,
    var id: Int = 0,

    var discount: Float = 0F,
    var quantityInCart: Int = 0,

    var prices: RealmList<RPrice>? = null,

    var options: RealmList<ROption>? = null

) : RealmObject(), RealmConvertAdapter<Dimension> {

    override fun toRealmObject(realm: Realm, dimension: Dimension?): RDimension? {
        var realmDimension: RDimension? = null

        dimension?.let {
            // realm.createObject makes a managed object, so this call needs an open write
            // transaction on realm.
            realmDimension = realm.createObject(RDimension::class.java)

            realmDimension?.id = dimension.id
            realmDimension?.discount = dimension.discount()
            realmDimension?.quantity = dimension.quantityValue
            realmDimension?.isDiscount = dimension.isDiscount()
            realmDimension?.quantityInCart = dimension.quantityInCart

            RealmUtils.fillRealmList(realm, realmDimension?.prices, dimension.prices, RPrice())

            RealmUtils.fillRealmList(realm, realmDimension?.options, dimension.options, ROption())
        }
        return realmDimension
    }

    override fun fromRealm(`object`: RealmObject?): Dimension? {
        var dimension: Dimension? = null
        val rDimension = `object` as? RDimension

        rDimension?.let {

            // Arguments are positional and must follow the Dimension constructor order: discount,
            // id, isDiscount, options, prices, quantity, quantityInCart. A stored null isDiscount,
            // options or prices makes !! throw.
            dimension = Dimension(rDimension.discount,
                    rDimension.id,
                    rDimension.isDiscount!!,
                    RealmUtils.createArrayListFromRealmList(rDimension.options!!, ROption()),
                    RealmUtils.createArrayListFromRealmList(rDimension.prices!!, RPrice()),
                    rDimension.quantity,
                    rDimension.quantityInCart)
        }
        return dimension
    }
}
