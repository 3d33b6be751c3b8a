/*
 * Room data access for products and their addons. Composite save and remove methods run several
 * single-table calls inside one transaction. Queries return products with addons, counts,
 * favourite state and Flow streams that re-emit on change. Lookups match products by productId and
 * variantId, and addons point to their product through productAddonId.
 */
package com.ralvevex.barbershop.db.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralvevex.barbershop.fragment.shopV2.models.local.AddonEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductEntity
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductsDao {

    /**
     * Writes the product and its addons atomically, and REPLACE overwrites any rows whose keys
     * already exist.
     */
    @Transaction
    suspend fun saveProductWithAddons(product: ProductWithAddons) {
        saveProducts(arrayOf(product.product))
        saveAddons(product.addons)
    }

    /**
     * Collects every product's addons into one list so the whole batch needs only two inserts. For
     * example, two products with 2 and 3 addons give one 2-product insert and one 5-addon insert.
     */
    @Transaction
    suspend fun saveProductsWithAddons(productsWithAddons: List<ProductWithAddons>) {
        val productsList = productsWithAddons.map { it.product }
        val addonsList = mutableListOf<AddonEntity>()

        productsWithAddons.forEach {
            addonsList.addAll(it.addons)
        }

        saveProducts(productsList.toTypedArray())
        saveAddons(addonsList)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProducts(products: Array<out ProductEntity>): Array<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAddons(addons: List<AddonEntity>)

    @Transaction
    @Query("SELECT * FROM products")
    suspend fun getAllProductsWithAddons(): List<ProductWithAddons>

    @Transaction
    @Query("SELECT * FROM products")
    fun observeProductsWithAddons(): Flow<List<ProductWithAddons>>

    @Query("SELECT * FROM products WHERE productId=:id")
    suspend fun getProductWithAddons(id: Int): ProductWithAddons

    @Query("SELECT * FROM products WHERE productId=:id LIMIT 1")
    suspend fun getProduct(id: Int): ProductEntity

    @Query("DELETE FROM addons WHERE addonId=:id")
    suspend fun removeAddonById(id: Int)

    /**
     * Deletes the addons before their product, both in one transaction, so a failure removes
     * neither.
     */
    @Transaction
    suspend fun removeProductWithAddons(entity: ProductWithAddons) {
        entity.addons.toTypedArray().also { removeAddons(it) }
        removeProduct(entity.product)
    }

    @Delete
    suspend fun removeAddons(addons: Array<AddonEntity>)

    @Delete
    fun removeProduct(product: ProductEntity)

    @Query("DELETE FROM products")
    suspend fun removeAllProducts()

    @Query("DELETE FROM addons")
    suspend fun removeAllAddons()

    @Transaction
    suspend fun removeAll() {
        removeAllProducts()
        removeAllAddons()
    }

    @Query("SELECT COUNT(productId) FROM products WHERE productId=:productId AND variantId=:variantId")
    suspend fun countProductByIdAndVariant(productId: Int, variantId: Int): Int

    @Query("SELECT * FROM addons WHERE addonId=:id")
    suspend fun getAddonById(id: Int): AddonEntity

    @Query("SELECT * FROM products WHERE productId=:productId AND variantId=:variantId LIMIT 1")
    suspend fun getProductByIdAndVariant(productId: Int, variantId: Int): ProductEntity?

    @Query("SELECT * FROM addons WHERE productAddonId=:id")
    suspend fun getAddonsByProductId(id: Int): List<AddonEntity>

    /**
     * Selects the comparison result for the first favourite row, so it is true only when that
     * row's productId equals the argument.
     */
    @Query("SELECT productId = :productId FROM products WHERE isFavourite = 1 LIMIT 1")
    suspend fun getIsFavouriteByProductId(productId: Int): Boolean

    @Query("SELECT COUNT(addonId) FROM addons WHERE productAddonId = :id")
    suspend fun getTotalAddonCount(id: Int): Int

    /**
     * Sets isFavourite to 1 on every row with this productId and to 0 on all others, leaving at
     * most one favourite product id. For example, passing 7 also clears any earlier favourite.
     */
    @Query("UPDATE products SET isFavourite = CASE productId WHEN :productId THEN 1 ELSE 0 END")
    suspend fun setIsFavouriteById(productId: Int)

    @Query("SELECT EXISTS(SELECT * FROM products WHERE type=:type)")
    fun isAnyProductOfType(type: FullProductResponse.Type): Flow<Boolean>

    @Query("SELECT COUNT(productId) FROM products")
    fun getProductsCountFlow(): Flow<Int>
}
