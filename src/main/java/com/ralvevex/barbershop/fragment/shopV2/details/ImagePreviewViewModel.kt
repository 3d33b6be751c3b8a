/*
 * Gives the image preview screen its navigation arguments from SavedStateHandle plus two brand
 * colors from the menu config. A missing "images" key falls back to an empty list, and a missing
 * "initialIndex" falls back to 0.
 */
package com.ralvevex.barbershop.fragment.shopV2.details

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ImagePreviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {
    val images: List<String> = savedStateHandle["images"] ?: listOf()
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The secondary color uses the last color of the gradient.
     */
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val initialIndex: Int = savedStateHandle["initialIndex"] ?: 0
}
