/*
 * Room query result that pairs one product row with every addon row whose productAddonId equals
 * that product's local id.
 */
package com.ralvevex.barbershop.fragment.shopV2.models.local

import androidx.room.Embedded
import androidx.room.Relation

data class ProductWithAddons(
    @Embedded
    val product: ProductEntity,
    @Relation(parentColumn = "id", entityColumn = "productAddonId")
    val addons: List<AddonEntity>
)
