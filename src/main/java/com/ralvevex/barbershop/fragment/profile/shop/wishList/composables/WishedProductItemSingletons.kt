/*
 * Provides one shared like-icon composable for use inside a Row, drawn at a fixed 12 dp.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralvevex.barbershop.R

object WishedProductItemSingletons {

    /**
     * Kept in an object, so every caller reuses the same lambda instance.
     */
    val likeIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_profile_like),
            contentDescription = null,
            modifier = Modifier.requiredSize(12.dp)
        )
    }
}
