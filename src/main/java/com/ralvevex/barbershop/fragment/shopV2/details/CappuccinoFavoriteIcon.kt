/*
 * Shows the liked or unliked drawable according to the product's isFavorite flag, untinted so that
 * each drawable keeps its own colours.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse

class CappuccinoFavoriteIcon(
    private val product: FullProductResponse
) {
    @Composable
    operator fun invoke() {
        // The drawable is chosen during composition from product.isFavorite, so the icon changes
        // only when this composable recomposes.
        val favIcon = if (product.isFavorite) R.drawable.ic_shop_template_liked else R.drawable.ic_shop_template_unliked
        Icon(
            painter = painterResource(id = favIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
