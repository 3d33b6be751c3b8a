/*
 * Holds the state behind the sub-collection search screen, seeded from the arguments passed to the
 * fragment. The query lives in SavedStateHandle as LiveData and is combined with the initial list
 * to give the filtered list the screen shows. The search-mode flag is a separate saved flow that
 * toggleSearch flips. The colors are read once from the menu config at construction.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MetroSubCollectionsListViewModel @Inject constructor(
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Gives an empty string when no parent name was passed.
     */
    val parentCollection = savedStateHandle.get<String>("parentCollection").orEmpty()
    val initialList = savedStateHandle.getStateFlow(viewModelScope, "subCollections", emptyList<ShortCollectionResponse.ShortSubCollectionResponse>())
    val primary = menuConfigStorage.menuConfig.parsedColor().let(::Color)
    val secondary = menuConfigStorage.menuConfig.gradient().colors().last().let(::Color)

    /**
     * Kept in SavedStateHandle so the typed query survives process recreation.
     */
    val query = savedStateHandle.getLiveData("query", "")

    val isSearch = savedStateHandle.getStateFlow(viewModelScope, "isSearch", false)

    /**
     * Re-filters whenever the query or the list changes. For example, query "cut" keeps "Haircuts"
     * and drops "Shaving", and an empty query keeps every item. Eager sharing starts from the
     * unfiltered list before the first combine runs.
     */
    val subCollections = query.asFlow().combine(initialList) { input, all -> all.filter { it.name.contains(input, ignoreCase = true) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, initialList.value)

    fun onQueryEnter(input: String) {
        // postValue delivers on the main thread later, so several calls in quick succession can
        // collapse into the last value.
        query.postValue(input)
    }

    fun onClearQuery() {
        query.postValue("")
    }

    /**
     * Reads the current value and emits its opposite, so each call switches search mode on or off.
     */
    fun toggleSearch() = viewModelScope.launch(Dispatchers.IO) { isSearch.emit(!isSearch.value) }
}
