/*
 * Persists a cart as a Realm object holding a list of RProductModel entries and converts it back
 * to a ProductCartStorageModel. Saving creates the container first, then hands its own list and
 * the source product models to RealmUtils with an RProductModel() converter. Loading turns that
 * list back into an ArrayList the same way.
 */
package com.ralvevex.barbershop.db.model.mycart.newcart

import com.ralvevex.barbershop.db.RealmUtils
import com.ralvevex.barbershop.db.model.RealmConvertAdapter
import com.ralvevex.barbershop.model.shop.productdetails.ProductCartStorageModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RProductCartStorageModel(
    private var productModels: RealmList<RProductModel>? = null
) : RealmObject(), RealmConvertAdapter<ProductCartStorageModel> {

    override fun toRealmObject(realm: Realm, newCartStorageModel: ProductCartStorageModel?): RProductCartStorageModel? {
        var realmNewCartStorageModel: RProductCartStorageModel? = null

        newCartStorageModel?.let {
            realmNewCartStorageModel = realm.createObject(RProductCartStorageModel::class.java)

            RealmUtils.fillRealmList(realm, realmNewCartStorageModel?.productModels,
                    newCartStorageModel.productModels, RProductModel())
        }
        return realmNewCartStorageModel
    }

    override fun fromRealm(`object`: RealmObject?): ProductCartStorageModel? {
        var newCartStorage: ProductCartStorageModel? = null

        val realmNewCartStorageModel = `object` as? RProductCartStorageModel
        realmNewCartStorageModel?.let {

            newCartStorage = ProductCartStorageModel(
                    RealmUtils.createArrayListFromRealmList(realmNewCartStorageModel.productModels!!,
                            RProductModel()))
        }
        return newCartStorage
    }
}
