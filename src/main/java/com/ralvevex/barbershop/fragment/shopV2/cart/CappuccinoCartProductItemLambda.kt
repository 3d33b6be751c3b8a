package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.ralvevex.barbershop.fragment.shopV2.details.provideCappuccinoPrice
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons

/**
 * Item-content function implemented as a class holding the cart entry and view model; the
 * LazyItemScope receiver arrives as the invoke argument.
 */
private class CappuccinoCartProductItemLambda(private val item: ProductWithAddons, private val vm: CartViewModel) :
    @Composable
    LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        CappuccinoCartProductItem(
            name = item.product.name,
            imageUrl = item.product.imageUrl,
            price = provideCappuccinoPrice(
                currencySign = vm.provideCurrencySymbol(),
                price = item.product.price * (1 - item.product.discount / 100),
                color = MaterialTheme.colors.onBackground
            ),
            onIncrease = {
                vm::increaseProductCount.invoke(item.product.id)
            },
            onDecrease = {
                vm::decreaseProductCount.invoke(item.product.id)
            },
            onRemove = {
                vm::removeProductFromCart.invoke(item.product.id)
            },
            quantity = item.product.quantity,
            options = item.product.options
        )
    }
}
