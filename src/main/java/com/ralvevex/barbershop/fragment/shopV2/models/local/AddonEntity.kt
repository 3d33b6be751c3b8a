package com.ralvevex.barbershop.fragment.shopV2.models.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The productId field is stored in the productAddonId column. ProductWithAddons matches that
 * column against ProductEntity.id, the product's generated row id, not its productId.
 */
@Entity(tableName = "addons")
data class AddonEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    val addonId: Int,
    val name: String,
    val imageUrl: String?,
    @ColumnInfo(name = "productAddonId")
    val productId: Int,
    val quantity: Int,
    val price: Float,
    val currencyId: Int,
    val maxQuantity: Int
)
