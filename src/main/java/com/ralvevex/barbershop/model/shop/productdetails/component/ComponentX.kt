/*
 * Helpers over a Component's selection: counts, first image, per-currency free flags and cost.
 * Per-currency helpers use the first Price matching currencyId, falling back to false or 0.0.
 */
package com.ralvevex.barbershop.model.shop.productdetails.component

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import timber.log.Timber

fun Component.totalQuantity(): Int = selectedNotFreeCount + selectedFreeCount

fun Component.productPicture(): String? = files
        ?.takeIf { it.isNotEmpty() }
        ?.firstOrNull { it.type == ServerAttachmentType.IMAGE }
        ?.imageName

fun Component.isFree(currencyId: Int): Boolean {
    Timber.d(false.toString())
    return prices.firstOrNull { it.currencyId == currencyId }?.isFree ?: false
}

fun Component.freeStatus(currencyId: Int): Boolean {
    return prices.firstOrNull { it.currencyId == currencyId }?.freeStatus ?: false
}

fun Component.setIsFree(isFree: Boolean, currencyId: Int) {
    Timber.d("setIsFree")
    // Changes every matching price already marked isFree, not just the first.
    prices.filter { it.currencyId == currencyId && it.isFree }
            .forEach { it.freeStatus = isFree }
}

fun Component.clearNumberOfFree() {
    selectedFreeCount = 0
}

fun Component.clearNumberOfNonFree() {
    selectedNotFreeCount = 0
}

fun Component.totalPrice(currencyId: Int): Double {
    // Free units add nothing: price 12.5 with two paid units gives 25.0; a matching Price marked
    // isFree gives 0.0.
    return prices.firstOrNull { it.currencyId == currencyId }
            ?.let { if (!it.isFree) price(currencyId) * selectedNotFreeCount else 0.0 } ?: 0.0
}
