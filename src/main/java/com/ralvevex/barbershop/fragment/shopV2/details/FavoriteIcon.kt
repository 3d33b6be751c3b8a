/*
 * Draws a product's favorite heart in two forms: a composable function for a full product, and a
 * class holding a short product whose composable invoke operator lets an instance be called like a
 * function. Both pick the liked or unliked drawable from isFavorite.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.FullProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

@Composable
fun FavoriteIcon(product: FullProductResponse) {

    Icon(
        painter = painterResource(
            id = if (product.isFavorite) R.drawable.ic_shop_template_liked
            else R.drawable.ic_shop_template_unliked_black
        ),
        contentDescription = null
    )
}

class FavoriteIcon(private val response: ShortProductResponse) {

    @Composable
    operator fun invoke() {
        val iconId = if (response.isFavorite) R.drawable.ic_shop_template_liked else
            R.drawable.ic_shop_template_unliked_black
        // No content description is given, so accessibility services skip this icon.
        Icon(painter = painterResource(iconId), contentDescription = null)
    }
}
