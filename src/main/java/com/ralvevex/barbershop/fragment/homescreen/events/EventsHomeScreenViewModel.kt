/*
 * Works out the two brand theme colors from the stored menu config once, when the view model is
 * created.
 */
package com.ralvevex.barbershop.fragment.homescreen.events

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject

class EventsHomeScreenViewModel @Inject constructor(
        menuConfigStorage: MenuConfigStorage,
        savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * These are plain vals, so a later change to the menu config only shows up in a new view
     * model.
     */
    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The secondary color is the last gradient color.
     */
    val colorSecondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
}
