/*
 * Keeps a shopping cart of products and their add-ons in a local database through ProductsDao, and
 * checks every quantity change against stock limits. After a change it sends the whole cart to
 * ShopApiV2 and stores the returned total in DataStore under a single float key. Callers read cart
 * rows, item count and total as Flows, so observers see each database write and each stored total.
 * Mutating methods write to the DAO first and then call updatePrice. If pricing fails, the
 * database change is kept and the method returns an error result. clearCart deletes rows without
 * repricing.
 */
package com.ralvevex.barbershop.fragment.shopV2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.db.room.dao.ProductsDao
import com.ralvevex.barbershop.fragment.shopV2.addons.AddonWrapper
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.models.remote.CartAddonRequest
import com.ralvevex.barbershop.fragment.shopV2.models.remote.CartProductRequest
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullVariant
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShoppingCartRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per injection component, so every caller shares the same DAO and DataStore.
 */
@Singleton
class CartRepository @Inject constructor(
    private val api: ShopApiV2,
    private val dao: ProductsDao,
    private val dataStore: DataStore<Preferences>
) {

    companion object {
        /**
         * Holds the server-calculated cart total. The key stays absent until the first updatePrice
         * succeeds.
         */
        private val TOTAL_PRICE = floatPreferencesKey("totalPrice")
    }

    fun observeProductsWithAddons(): Flow<List<ProductWithAddons>> =
        dao.observeProductsWithAddons()

    /**
     * One-off snapshot of the cart, unlike the Flow returned by observeProductsWithAddons.
     */
    suspend fun getCart() = dao.getAllProductsWithAddons()

    suspend fun addProductToCart(
        product: FullProductResponse,
        variant: FullVariant,
        addons: List<AddonWrapper>,
        quantity: Int,
    ): AddProductToCartResult {
        // Проверка на доступное количество
        val existingProductsCount =
            dao.countProductByIdAndVariant(product.id, variant.variantId)
        // Rows are matched by product id and variant, so each variant has its own limit. A null
        // count counts as 0. Example: 3 already in the cart plus 2 requested is 5, which exceeds a
        // stock of 4 and is rejected. An out-of-stock variant is rejected even when the numbers
        // fit.
        if (((existingProductsCount ?: 0) + quantity) > variant.quantity || variant.isOutOfStock) {
            return AddProductToCartResult.Error(R.string.ERROR_PRODUCT_QUANTITY_IS_INCORRECT)
        }
        val existingProduct =
            dao.getProductByIdAndVariant(product.id, variant.variantId)

        // An existing row only has its quantity raised, and its price and maxQuantity stay as
        // first saved. A new row takes its image from the product's first file, or null if there
        // are no files.
        val productToSave =
            existingProduct?.copy(quantity = existingProduct.quantity + quantity)
                ?: ProductEntity(
                    productId = product.id,
                    name = product.name,
                    imageUrl = product.files.firstOrNull()?.fileUrl,
                    price = variant.price.value,
                    currencyId = variant.price.currencyId,
                    quantity = quantity,
                    variantId = variant.variantId,
                    maxQuantity = variant.quantity,
                    discount = variant.discount,
                    isDiscount = variant.isDiscount,
                    isFavourite = product.isFavorite,
                    options = variant.options,
                    type = product.type
                )

        // The first value returned by saveProducts becomes the productId used for the add-on
        // lookup and add-on rows below.
        val productId = dao.saveProducts(arrayOf(productToSave)).first().toInt()

        if (addons.isNotEmpty()) {
            val existingProductsWithAddons = dao.getAddonsByProductId(productId)
            // A nonzero difference means the row existed before this call. Example: 2 in the cart
            // plus 1 added gives 3 - 1 = 2, so the add-ons are merged. Otherwise the selected
            // add-ons are saved as new rows.
            if (productToSave.quantity - quantity != 0 && existingProductsWithAddons.isNotEmpty()) {
                val mergedAddons = mergeAddons(
                    existingProductsWithAddons,
                    addons,
                    productId,
                )
                dao.saveAddons(mergedAddons)
            } else {
                val addonsToSave = mapAddonsToEntities(
                    productId = productId,
                    selectedAddons = addons,
                )
                dao.saveAddons(addonsToSave)
            }
        }

        return try {
            updatePrice()
            AddProductToCartResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            AddProductToCartResult.Error(R.string.UNEXPECTED_ERROR)
        }
    }

    /**
     * Returns copies of the existing add-ons. Matching new add-ons have their quantities added,
     * capped at the new add-on's maxQuantity, and unmatched ones are appended. The search runs on
     * existingAddons, whose indices equal mergedList's because appends only go past its end.
     * Example: 3 existing plus 4 new with a max of 5 gives 5.
     */
    private fun mergeAddons(
        existingAddons: List<AddonEntity>,
        newAddons: List<AddonWrapper>,
        productId: Int,
    ) = existingAddons.map { it.copy() }
        .toMutableList()
        .also { mergedList ->
            newAddons.forEach { newAddon ->
                val index = existingAddons.indexOfFirst {
                    it.addonId == newAddon.addon.id
                }
                if (index == -1) {
                    mergedList.add(newAddon.toAddonEntity(productId))
                } else {
                    val existingAddon = mergedList[index]
                    mergedList[index] = existingAddon.copy(
                        quantity = if (existingAddon.quantity + newAddon.quantity <= newAddon.addon.maxQuantity) {
                            existingAddon.quantity + newAddon.quantity
                        } else {
                            newAddon.addon.maxQuantity
                        },
                        maxQuantity = newAddon.addon.maxQuantity
                    )
                }
            }
        }

    suspend fun removeProductFromCart(id: Int): RemoveProductFromCartResult {
        val productWithAddons = dao.getProductWithAddons(id)
        // The deletion is outside the try, so DAO errors propagate to the caller. Only pricing
        // errors become an Error result.
        dao.removeProductWithAddons(productWithAddons)
        return try {
            updatePrice()
            RemoveProductFromCartResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            RemoveProductFromCartResult.Error(e)
        }
    }

    suspend fun increaseProductQuantity(id: Int): ChangeQuantityResult {
        val product = dao.getProduct(id)

        // maxQuantity is the variant stock copied when the row was first created.
        if (product.quantity >= product.maxQuantity)
            return ChangeQuantityResult.Error(Exception("Max quantity reached"))

        dao.saveProducts(arrayOf(product.copy(quantity = product.quantity + 1)))
        return try {
            updatePrice()
            ChangeQuantityResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            ChangeQuantityResult.Error(e)
        }
    }

    suspend fun decreaseProductQuantity(id: Int): ChangeQuantityResult {
        val product = dao.getProduct(id)

        val newQuantity = product.quantity - 1
        if (newQuantity < 0)
            return ChangeQuantityResult.Error(Exception("Quantity couldn't be negative"))

        // Dropping to zero removes the product together with its add-ons. removeProductFromCart
        // does the repricing itself.
        if (newQuantity == 0) {
            removeProductFromCart(id)
            return ChangeQuantityResult.Success
        }

        dao.saveProducts(arrayOf(product.copy(quantity = newQuantity)))
        return try {
            updatePrice()
            ChangeQuantityResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            ChangeQuantityResult.Error(e)
        }
    }

    fun observeTotalPrice(): Flow<Float?> {
        // Emits null until a total has been stored.
        return dataStore.data.map { it[TOTAL_PRICE] }
    }

    fun observeQuantity(): Flow<Int> {
        // A null count, such as for an empty cart, becomes 0.
        return dao.getProductsCountFlow().map {
            it ?: 0
        }
    }

    /**
     * Only ids and quantities are sent, so the server works out all prices.
     */
    private fun mapCartToRequest(productsWithAddons: List<ProductWithAddons>) =
        ShoppingCartRequest(
            products = productsWithAddons.map { productWithAddons ->
                CartProductRequest(
                    productId = productWithAddons.product.productId,
                    quantity = productWithAddons.product.quantity,
                    variantId = productWithAddons.product.variantId,
                    addons = productWithAddons.addons.map { addon ->
                        CartAddonRequest(
                            addonId = addon.addonId,
                            quantity = addon.quantity,
                        )
                    }
                )
            }
        )

    private fun mapAddonsToEntities(
        productId: Int,
        selectedAddons: List<AddonWrapper>,
    ) = selectedAddons.map { addon ->
        AddonEntity(
            productId = productId,
            addonId = addon.addon.id,
            quantity = addon.quantity,
            price = addon.addon.price.value,
            currencyId = addon.addon.price.currencyId,
            imageUrl = addon.addon.imageUrl,
            name = addon.addon.name,
            maxQuantity = addon.addon.maxQuantity
        )
    }

    /**
     * Builds the same AddonEntity fields as mapAddonsToEntities, for a single wrapper.
     */
    fun AddonWrapper.toAddonEntity(productId: Int) = AddonEntity(
        addonId = addon.id,
        productId = productId,
        quantity = quantity,
        maxQuantity = addon.maxQuantity,
        imageUrl = addon.imageUrl,
        price = addon.price.value,
        currencyId = addon.price.currencyId,
        name = addon.name,
    )

    //TODO update price
    suspend fun clearCart() {
        dao.removeAll()
    }

    suspend fun removeAddon(id: Int) {
        dao.removeAddonById(id)
        // Pricing failures are only logged, so callers get no signal of them.
        try {
            updatePrice()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    suspend fun decreaseAddonCount(
        id: Int,
    ): ChangeQuantityResult {
        val addon = dao.getAddonById(id)

        val newQuantity = addon.quantity - 1
        // A stored quantity of 0 or less also deletes the add-on row before the error is returned.
        if(newQuantity < 0) {
            removeAddon(id)
            return ChangeQuantityResult.Error(Exception("Quantity couldn't be negative"))
        }
        // Example: a quantity of 1 goes to 0, so the row is deleted instead of saved.
        if (newQuantity == 0) {
            removeAddon(id)
            return ChangeQuantityResult.Success
        }
        dao.saveAddons(
            listOf(addon.copy(quantity = newQuantity))
        )
        return try {
            updatePrice()
            ChangeQuantityResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            ChangeQuantityResult.Error(e)
        }
    }

    suspend fun increaseAddonCount(
        id: Int,
    ): ChangeQuantityResult {
        val addon = dao.getAddonById(id)
        // A null total counts as 0.
        val totalCount = dao.getTotalAddonCount(addon.addonId) ?: 0

        val newQuantity = addon.quantity + 1

        // The limit is checked against the DAO's total for this addonId, not against this row's
        // own quantity. Example: a total of 5 with a max of 5 is rejected.
        if (totalCount >= addon.maxQuantity)
            return ChangeQuantityResult.Error(Exception("Max quantity reached"))

        dao.saveAddons(
            listOf(addon.copy(quantity = newQuantity))
        )
        return try {
            updatePrice()
            ChangeQuantityResult.Success
        } catch (e: Exception) {
            Timber.e(e)
            ChangeQuantityResult.Error(e)
        }
    }

    suspend fun addToFavourite(productId: Int): ToggleFavouriteResult {
        // This only ever marks a product as favourite. If it is already favourite, the method
        // succeeds with no network call.
        if (dao.getIsFavouriteByProductId(productId)) return ToggleFavouriteResult.Success
        try {
            api.toggleFavourite(productId)
        } catch (e: Exception) {
            Timber.e(e)
            return ToggleFavouriteResult.Error(Exception("Error occurred"))
        }

        // The local flag is set only after the API call succeeds, so a failed request leaves the
        // database unchanged.
        dao.setIsFavouriteById(productId)

        return ToggleFavouriteResult.Success
    }

    /**
     * Reads the whole cart, asks the server for its total and stores totalAmount. Any exception
     * propagates, so each caller decides whether it becomes an Error result.
     */
    private suspend fun updatePrice() {
        val shoppingCart = dao.getAllProductsWithAddons()
        val request = mapCartToRequest(shoppingCart)
        val response = api.getShoppingCart(request)
        dataStore.edit {
            it[TOTAL_PRICE] = response.totalAmount
        }
    }

    fun areAllProductsDigital(): Flow<Boolean> =
        dao.isAnyProductOfType(FullProductResponse.Type.Physical).map { !(it ?: false) }
}
