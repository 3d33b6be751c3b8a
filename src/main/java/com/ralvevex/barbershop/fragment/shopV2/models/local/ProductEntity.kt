/*
 * Room row for one product in the products table, holding price, discount, quantity limits and
 * favourite state alongside the remote option and type models.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.OptionDto

@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val productId: Int,
    val name: String,
    val imageUrl: String?,
    val price: Float,
    val currencyId: Int,
    val quantity: Int,
    val variantId: Int,
    val maxQuantity: Int,
    val discount: Float,
    val isDiscount: Boolean,
    val isFavourite: Boolean,

    val options: List<OptionDto>,
    val type: FullProductResponse.Type
)
