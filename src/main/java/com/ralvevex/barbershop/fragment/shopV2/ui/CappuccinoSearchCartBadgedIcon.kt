/*
 * Chooses the toolbar cart icon from the number of products in the cart. A positive count puts a
 * tinted cart icon inside a BadgedBox with CappuccinoSearchCartBadge as its badge; any other count
 * shows a plain black cart icon.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

private class CappuccinoSearchCartBadgedIcon(
    private val productCount: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, 3 shows the tinted icon with a badge reading 3, while 0 or a negative count
        // takes the else branch and shows no badge.
        if (productCount > 0) {
            BadgedBox(
                badge = {
                    CappuccinoSearchCartBadge(productCount).invoke(this)
                }
            ) {
                Icon(
                    painterResource(R.drawable.ic_cart_shop_template),
                    tint = colorResource(R.color.shop_template_icon_tint),
                    contentDescription = null
                )
            }
        } else {
            // This branch uses a separate black drawable and sets no tint.
            Icon(
                painterResource(R.drawable.ic_cart_shop_template_black),
                contentDescription = null
            )
        }
    }

}
