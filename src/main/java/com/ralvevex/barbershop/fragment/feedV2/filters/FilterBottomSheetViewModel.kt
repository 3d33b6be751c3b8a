/*
 * Holds what a filter bottom sheet needs: the brand colour and gradient, read once from the menu
 * config at construction, and the current filter taken from saved state.
 */
package com.ralvevex.barbershop.fragment.feedV2.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.feedV2.model.FeedFilterResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FilterBottomSheetViewModel @Inject constructor(
    configStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val brandColor = configStorage.menuConfig.parsedColor()
    val brandGradient = configStorage.menuConfig.gradient().colors()

    /**
     * When FILTER_KEY is absent, an empty FeedFilterResponse is used. Reassigning this var does
     * not write the value back to the handle.
     */
    var filter = savedStateHandle.get<FeedFilterResponse>(BaseFiltersFragment.FILTER_KEY)
        ?: FeedFilterResponse()
}
