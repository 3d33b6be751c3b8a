/*
 * Renders one product row of the cart from a ProductWithAddons. It shows the product's price after
 * discount and sends the product's id to CartViewModel when the count or delete buttons are
 * pressed.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.fragment.shopV2.details.provideCappuccinoPrice
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

internal class CappuccinoCartProductItemLambda(private val item: ProductWithAddons, private val vm: CartViewModel) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The price treats discount as a percentage: a price of 10 with a discount of 20 gives 10
        // * (1 - 20 / 100) = 8. Each callback calls a bound reference to the view model method
        // with this product's id.
        CappuccinoCartProductItem(
            name = item.product.name,
            imageUrl = item.product.imageUrl,
            price = provideCappuccinoPrice(
                currency = vm.provideCurrencySymbol(),
                price = item.product.price * (1 - item.product.discount / 100),
                color = MaterialTheme.colors.onBackground
            ),
            onIncreaseClick = {
                vm::increaseProductCount.invoke(item.product.id)
            },
            onDecreaseClick = {
                vm::decreaseProductCount.invoke(item.product.id)
            },
            onDeleteClick = {
                vm::removeProductFromCart.invoke(item.product.id)
            },
            quantity = item.product.quantity,
            options = item.product.options
        )
    }
}
