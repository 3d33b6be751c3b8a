/*
 * Draws the cart icon with a product-count badge, handing the count to
 * CappuccinoDetailsBadgeBoxContent to fill the badge slot.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

class CappuccinoDetailsBadgedBoxContent(
    private val productCount: Int
) {
    @Composable
    operator fun invoke() {
        // The badge lambda runs with BoxScope as its receiver, and that scope is passed on as the
        // argument the badge content requires.
        BadgedBox(badge = { CappuccinoDetailsBadgeBoxContent(productCount)(this) }) {
            // Color.Unspecified leaves the cart drawable in its own colours instead of tinting it.
            Icon(
                painter = painterResource(id = R.drawable.ic_shop_template_cart),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
