/*
 * Converts a shop product between the in-memory ProductModel and a Realm-persisted object, in both
 * directions. toRealmObject creates a managed row in the given Realm, copies the scalar fields,
 * converts the picked dimension, and then fills each child list through RealmUtils.fillRealmList,
 * using a blank instance of the element type as converter. fromRealm reads those lists back into
 * ArrayLists and rebuilds a ProductModel. Both methods return null for null input.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.db.model.mycart.RGeekFile
import com.ralvevex.barbershop.db.model.mycart.RPrice
import com.ralvevex.barbershop.model.shop.productdetails.product.ProductModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm model classes must be open and need a no-argument constructor, which the all-default
 * parameters provide.
 */
open class RProductModel(

        var id: Int = 0,

        var numberOfFreeComponents: Int = 0,

        var discount: Float = 0f,
        var barcode: String? = null,
        var name: String? = null,

        var isAnyComponent: Boolean = false,
        var isAnyDimension: Boolean = false,
        var isDiscount: Boolean = false,
        var isWished: Boolean = false,

        var quantity: Int = 0,
        var files: RealmList<RGeekFile>? = null,
        var prices: RealmList<RPrice>? = null,

        var dimensions: RealmList<RDimension>? = null,
        var descriptions: RealmList<RDescription>? = null,
        var components: RealmList<RComponent>? = null,

        var productsForSet: RealmList<RAdditionalProduct>? = null,
        var additionalProducts: RealmList<RAdditionalProduct>? = null,
        var quantityInCart: Int = 0,

        var pickedDimension: RDimension? = null,
        var pickedComponents: RealmList<RComponent>? = null

): RealmObject(), RealmConvertAdapter<ProductModel> {

    override fun toRealmObject(realm: Realm, p: ProductModel?): RProductModel? {
        val rModel = p?.let {
            // Realm's createObject only works inside an open write transaction, so callers must
            // begin one before converting.
            val model = realm.createObject(RProductModel::class.java)
            with(model) {
                id = p.id
                numberOfFreeComponents = p.numberOfFreeComponents

                discount = p.discount()
                barcode = p.barcode
                name = p.name

                isAnyComponent = p.hasComponents
                isAnyDimension = p.hasAnyDimension
                isDiscount = p.isDiscount()
                isWished = p.isWished

                quantity = p.quantity
                quantityInCart = p.quantityInCart
                // The nested dimension is converted through a throwaway RDimension, so it is
                // created in the same Realm as the product.
                pickedDimension = RDimension().toRealmObject(realm, p.pickedDimension)
            }

            // The lists are filled after the scalar copy, into the lists owned by the newly
            // created managed object. Each blank instance only supplies the element conversion.
            RealmUtils.fillRealmList(realm, model.pickedComponents, p.pickedComponents, RComponent())
            RealmUtils.fillRealmList(realm, model.files, p.files, RGeekFile())
            RealmUtils.fillRealmList(realm, model.prices, p.prices, RPrice())
            RealmUtils.fillRealmList(realm, model.dimensions, p.dimensions, RDimension())
            RealmUtils.fillRealmList(realm, model.descriptions, p.descriptions, RDescription())
            RealmUtils.fillRealmList(realm, model.components, p.components, RComponent())
            RealmUtils.fillRealmList(realm, model.additionalProducts, p.additionalProducts, RAdditionalProduct())
            RealmUtils.fillRealmList(realm, model.productsForSet, p.productsForSet, RAdditionalProduct())

            model
        }
        return rModel
    }

    override fun fromRealm(rObject: RealmObject?): ProductModel? {

        // A null argument, or an object of another RealmObject type, fails the safe cast and
        // produces a null result.
        val product = rObject as? RProductModel
        val productModel = product?.run {
            // Every list and the name are read with !!, so a stored product with a null name or
            // any null list throws a NullPointerException here.
            ProductModel(
                    RealmUtils.createArrayListFromRealmList(additionalProducts!!, RAdditionalProduct()),
                    this.barcode,
                    RealmUtils.createArrayListFromRealmList(components!!, RComponent()),
                    RealmUtils.createArrayListFromRealmList(descriptions!!, RDescription()),
                    RealmUtils.createArrayListFromRealmList(files!!, RGeekFile()),
                    this.id,
                    isAnyComponent, isWished,
                    this.name!!,
                    this.numberOfFreeComponents,
                    RealmUtils.createArrayListFromRealmList(productsForSet!!, RAdditionalProduct()),
                    this.quantity,
                    quantityInCart = quantityInCart,
                    pickedComponents = RealmUtils.createArrayListFromRealmList(pickedComponents!!, RComponent())).apply {
                // Inside apply, bare names such as discount, prices and dimensions resolve to
                // ProductModel's own properties. this@run is needed to read the stored values
                // instead.
                discount = this@run.discount
                hasAnyDimension = isAnyDimension
                isDiscounted = this@run.isDiscount
                prices = RealmUtils.createArrayListFromRealmList(this@run.prices!!, RPrice())
                dimensions = RealmUtils.createArrayListFromRealmList(this@run.dimensions!!, RDimension())
                // A missing picked dimension stays null through the safe call. Otherwise the
                // stored RDimension converts itself.
                pickedDimension = this@run.pickedDimension?.fromRealm(this@run.pickedDimension as RealmObject)
            }

        }
        return productModel
    }
}
