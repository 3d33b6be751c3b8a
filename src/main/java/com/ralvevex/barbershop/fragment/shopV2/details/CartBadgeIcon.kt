/*
 * Draws a white 24dp cart icon with a small primary-colored dot in its top-right corner whenever
 * the observed cart count is above zero.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvevex.barbershop.R

/**
 * Reading cartProductCount.value inside invoke subscribes this composable to the state, so the dot
 * appears or disappears when the count changes.
 */
class CartBadgeIcon(private val cartProductCount: State<Int>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(modifier = Modifier.size(24.dp), contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(id = R.drawable.ic_shopping_cart_beverage),
                contentDescription = null,
                tint = Color.White,
            )

            // A count of zero or below shows no dot, and the badge carries no number, so a count
            // of 1 and a count of 50 look the same.
            if (cartProductCount.value > 0)
                Badge(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(6.dp)
                        .clip(CircleShape),
                    backgroundColor = MaterialTheme.colors.primary,
                )
        }
    }
}
