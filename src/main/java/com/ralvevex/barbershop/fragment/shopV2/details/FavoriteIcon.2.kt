package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse

class FavoriteIcon(private val response: ShortProductResponse) {

    @Composable
    operator fun invoke() {
        // Picks the liked drawable for favorites and the unliked one otherwise.
        val iconId = if (response.isFavorite) R.drawable.ic_shop_template_liked else
            R.drawable.ic_shop_template_unliked_black
        // A null contentDescription makes screen readers treat the icon as decorative.
        Icon(painter = painterResource(iconId), contentDescription = null)
    }
}
