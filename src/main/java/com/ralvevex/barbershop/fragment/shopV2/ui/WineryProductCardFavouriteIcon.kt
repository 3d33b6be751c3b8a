/*
 * Renders a product card's favourite icon, switching between the liked and unliked drawables by
 * one Boolean.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

@Composable
internal fun cardFavouriteIcon(isFavourite: Boolean) {
    Icon(
        painter = painterResource(
            id = when (isFavourite) {
                // Both Boolean cases are covered, so this when needs no else branch.
                true -> R.drawable.ic_shop_template_liked
                false -> R.drawable.ic_shop_template_unliked_black
            }
        ),
        contentDescription = null
    )
}
