/*
 * Gives the shop home screen its two theme colours, read from the stored menu config once when the
 * view model is created.
 */
package com.ralvevex.barbershop.fragment.homescreen.shop

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject

@HiltViewModel
class ShopHomeScreenViewModel @Inject constructor(
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * Uses the gradient's last colour; last() throws if the gradient has no colours.
     */
    val colorSecondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
}
