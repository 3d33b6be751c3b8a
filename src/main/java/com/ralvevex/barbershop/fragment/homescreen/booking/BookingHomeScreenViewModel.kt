/*
 * Derives the booking screen's two theme colors once, when the view model is constructed, from the
 * stored menu configuration.
 */
package com.ralvevex.barbershop.fragment.homescreen.booking

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject

class BookingHomeScreenViewModel @Inject constructor(
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The secondary color is the final color of the configured gradient.
     */
    val colorSecondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
}
