/*
 * Extension functions that turn a ProductModel's descriptions, dimensions, components and files
 * into display text, stock checks, free-component counts and picked-item state. Stock checks
 * compare stock against quantityInCart. This is done per dimension when the product has dimensions
 * or one is picked, and at product level otherwise. updatePrices and fillPickedSubProducts change
 * the model in place: the first takes price fields from a newer model, and the second rebuilds
 * pickedComponents from components.
 */
package com.ralvevex.barbershop.model.shop.productdetails.product

import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.file.geekFile.GeekFile
import com.ralvevex.barbershop.model.file.geekFile.typeOfAttachment
import com.ralvevex.barbershop.model.shop.productdetails.component.Component
import com.ralvevex.barbershop.model.shop.productdetails.component.totalQuantity
import com.ralvevex.barbershop.model.shop.productdetails.dimension.Dimension
import com.ralvevex.barbershop.model.shop.productdetails.dimension.isOutOfStock
import com.ralvevex.barbershop.model.shop.productdetails.dimension.updatePrices

fun ProductModel.simpleDescription(): String? {
    val desc = descriptions?.firstOrNull()

    // Null when descriptions is null or empty; otherwise only the first entry, as its title and
    // text separated by a blank line.
    return desc?.run { title + "\n\n" + text }
}

fun ProductModel.listFormattedDescription(): String? {
    if (descriptions.isNullOrEmpty()) {
        return null
    }

    val resultDesc = StringBuilder()
    descriptions.orEmpty().forEach { desc ->
        resultDesc.append("${desc.title}\n${desc.text}\n\n")
    }
    // Drops the trailing "\n\n" after the last entry; the early return means at least one entry
    // was appended, so the length is at least 2. Example: one entry "A"/"b" gives "A\nb\n\n",
    // trimmed to "A\nb".
    resultDesc.setLength(resultDesc.length - 2)

    return resultDesc.toString()
}

fun ProductModel.isOutOfStock(): Boolean {
    var totalRemainingQuantity = 0

    // The remaining stock is summed over all dimensions, so one stocked dimension keeps the
    // product available. Example: dimensions with 5 in stock and 2 in cart, plus 0 and 1, sum to 3
    // - 1 = 2, which is not out of stock.
    if (hasAnyDimension) {
        for (dimension in dimensions.orEmpty()) {
            totalRemainingQuantity += dimension.quantityValue - dimension.quantityInCart
        }

        return totalRemainingQuantity <= 0
    } else {
        // Without dimensions, the product is out of stock once the cart holds at least the product
        // quantity.
        return quantityInCart >= quantity
    }
}

fun ProductModel.setupComponentFreeStatus() {
    for (component in components) {
        for (priceItem in component.prices) {
            // Copies each price's isFree into freeStatus for every price of every component.
            priceItem.freeStatus = priceItem.isFree
        }
    }
}

fun ProductModel.firstAvailableDimension(): Dimension? {
    return dimensions?.firstOrNull { !it.isOutOfStock() }
}

fun ProductModel.availableFreeComponents(): Int {
    // Example: 3 free allowed and 1 selected leaves 2. The result is 0 when the selection meets or
    // exceeds the allowance, or when no component has a free price.
    val availableQuantity = numberOfFreeComponents - totalFreeSelectedComponents()

    return if (availableQuantity > 0 && areIngredientsForFreeExist()) availableQuantity else 0
}

private fun ProductModel.totalFreeSelectedComponents(): Int {
    return components.sumOf { it.selectedFreeCount }
}

private fun ProductModel.areIngredientsForFreeExist(): Boolean {
    return components.any {
        it.prices.any { price -> price.isFree }
    }
}

fun ProductModel.canAddProduct(): Boolean {
    // Without a picked dimension, the product-level quantity is checked; otherwise the stock of
    // the picked dimension is checked.
    return if (pickedDimension == null) {
        quantityInCart < quantity
    } else {
        // The comparison with false also returns false if pickedDimension reads as null here.
        pickedDimension?.isOutOfStock() == false
    }
}

fun ProductModel.firstFile(): GeekFile? = files.firstOrNull()

fun ProductModel.productPicture(): String? {
    // Takes the first file whose type is IMAGE, YOUTUBE, YOUKU or VIDEO and returns its imageName;
    // null if no file matches.
    return files.firstOrNull {
        it.typeOfAttachment() == ServerAttachmentType.IMAGE ||
                it.typeOfAttachment() == ServerAttachmentType.YOUTUBE ||
                it.typeOfAttachment() == ServerAttachmentType.YOUKU ||
                it.typeOfAttachment() == ServerAttachmentType.VIDEO
    }?.imageName
}

fun ProductModel.removePickedSubProduct(subProductModel: Component) {
    // Only the first picked component with the same productId is removed.
    pickedComponents.find { it.productId == subProductModel.productId }
        ?.let { pickedComponents.remove(it) }
}

fun ProductModel.updatePrices(newModel: ProductModel) {
    this.isDiscounted = newModel.isDiscounted
    this.discount = newModel.discount
    // Each price item is copied, so this model's prices are distinct objects from newModel's.
    this.prices = newModel.prices.map { it.copy() }

    // Without a picked dimension, or with no dimension of the same id in newModel, only the
    // product-level fields above change.
    val oldPickedDimension = pickedDimension ?: return
    val newDimension = newModel.dimensions?.find { it.id == oldPickedDimension.id } ?: return
    oldPickedDimension.updatePrices(newDimension)
}

fun ProductModel.fillPickedSubProducts() {
    // Cleared first, so repeated calls rebuild the list instead of adding duplicates.
    pickedComponents.clear()
    components.forEach {
        if (it.totalQuantity() > 0) {
            pickedComponents.add(it)
        }
    }
}

fun ProductModel.availableQuantity(): Int {
    // A picked dimension's quantityValue takes precedence over the product quantity.
    return pickedDimension?.quantityValue ?: quantity
}
