/*
 * Draws one row icon showing whether a product is a favourite, choosing between a liked and an
 * unliked drawable from the flag given at construction.
 */
package com.ralvevex.barbershop.fragment.shopV2.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

/**
 * Implements the composable function type itself, so an instance can stand in for a RowScope
 * content lambda.
 */
private class CappuccinoProductItemIcon(
    private val isFavourite: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Icon(
            painterResource(if (isFavourite) R.drawable.ic_shop_template_liked else R.drawable.ic_shop_template_unliked_black),
            contentDescription = null
        )
    }

}
