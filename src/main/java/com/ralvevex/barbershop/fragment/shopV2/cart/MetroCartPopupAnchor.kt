/*
 * Draws a three-dots icon with a dropdown menu whose open state lives in the popupVisible state
 * passed in. Code holding that same state, such as a toggle, opens the menu. The menu offers
 * adding to favourites and deleting, with labels taken from ComposableSingletonsMetroCartScreen.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.ralvevex.barbershop.R

class MetroCartPopupAnchor(
    private val popupVisible: MutableState<Boolean>,
    private val onFavouritesClick: () -> Unit,
    private val onDeleteClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_metro_three_dots),
            contentDescription = null
        )

        DropdownMenu(
            expanded = popupVisible.value,
            onDismissRequest = { popupVisible.value = false },
            content = {
                DropdownMenuItem(
                    onClick = {
                        onFavouritesClick.invoke()
                        popupVisible.value = false
                    },
                    content = ComposableSingletonsMetroCartScreen.addToFavoritesText
                )
                DropdownMenuItem(
                    onClick = onDeleteClick,
                    content = ComposableSingletonsMetroCartScreen.deleteFromListText
                )
            }
        )
    }
}
