/*
 * Supplies the feed screen's two theme colours, read once from the stored menu config when the
 * view model is created.
 */
package com.ralvevex.barbershop.fragment.homescreen.feeds

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedsHomeScreenViewModel @Inject constructor(
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val colorPrimary = Color(menuConfigStorage.menuConfig.parsedColor())

    /**
     * Takes the last colour of the config's gradient; last() throws if that list is empty.
     */
    val colorSecondary =
        Color(menuConfigStorage.menuConfig.gradient().colors().last())

}
