/*
 * ViewModel for an add-on picker screen that keeps the add-on list and search state in the
 * SavedStateHandle. The `addons` state flow is the single source: search results, total price and
 * total quantity are all derived from it. Each edit replaces the whole list under a mutex.
 * Choosing emits the current list as a one-shot event.
 */
package com.ralvevex.barbershop.fragment.shopV2.addons

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AddonsViewModel @Inject constructor(
    private val appConfigStorage: AppConfigStorage,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    /**
     * The secondary colour is the last colour of the menu gradient.
     */
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val events = MutableSharedFlow<AddonsScreenEvents>()
    val isCatalog = appConfigStorage.shopSettings.isShopAsCatalog

    val addons: MutableStateFlow<List<AddonWrapper>> =
        savedStateHandle.getStateFlow(viewModelScope, "addons", emptyList())
    val searchQuery: MutableLiveData<String> = savedStateHandle.getLiveData("searchQuery", "")

    /**
     * The list is filtered by a case-insensitive name match, so an empty query keeps every add-on.
     * With SharingStarted.Lazily, the flow starts on its first collector and then keeps running
     * for the life of the ViewModel.
     */
    val searchedAddons = searchQuery.asFlow().combine(addons) { query, addons ->
        addons.filter { it.addon.name.contains(query, ignoreCase = true) }
    }.stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Each new list is mapped to the price of its checked items, starting from 0 before anything
     * is collected.
     */
    val totalPrice = addons
        .map(::calculatePrice)
        .stateIn(viewModelScope, SharingStarted.Lazily, 0f)

    val totalQuantity = addons
        .map(::calculateQuantity)
        .stateIn(viewModelScope, SharingStarted.Lazily, 0)

    val isSearchEnabled = savedStateHandle.getStateFlow(viewModelScope, "isSearchEnabled", false)

    /**
     * Serializes read-modify-write on `addons`. Without it, two quick taps running on IO threads
     * could both read the same list, and one update would overwrite the other.
     */
    private val addonsMutex = Mutex()

    fun clearSearch() {
        // postValue is used because closeSearch calls this from an IO coroutine, where setValue is
        // not allowed.
        searchQuery.postValue("")
    }

    fun closeSearch() = viewModelScope.launch(Dispatchers.IO) {
        clearSearch()
        isSearchEnabled.emit(false)
    }

    fun openSearch() = viewModelScope.launch(Dispatchers.IO) {
        isSearchEnabled.emit(true)
    }

    fun onSearchQueryEnter(input: String) {
        searchQuery.postValue(input)
    }

    fun onChooseClick() = viewModelScope.launch(Dispatchers.IO) {
        events.emit(AddonsScreenEvents.AddonsSelected(addons.value))
    }

    fun provideCurrencySymbol(): String = appConfigStorage.currency.symbolNative ?: ""

    fun onDecreaseClick(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        addonsMutex.withLock {
            // An unknown id is ignored. The matching wrapper is later replaced by its index in a
            // copied list, so a new list instance is emitted.
            val addon = addons.value.find { it.addon.id == id } ?: return@launch
            // Quantity never drops below 0.
            if (addon.quantity <= 0) return@launch
            addons.emit(addons.value.toMutableList().apply {
                set(indexOf(addon), addon.copy(quantity = addon.quantity - 1))
            })
        }
    }

    fun onIncreaseClick(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        addonsMutex.withLock {
            val addon = addons.value.find { it.addon.id == id } ?: return@launch
            // Quantity stops at the add-on's maxQuantity.
            if (addon.quantity >= addon.addon.maxQuantity) return@launch
            addons.emit(addons.value.toMutableList().apply {
                set(indexOf(addon), addon.copy(quantity = addon.quantity + 1))
            })
        }
    }

    fun onCheckClick(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        addonsMutex.withLock {
            val addon = addons.value.find { it.addon.id == id } ?: return@launch
            // Toggling `checked` keeps the quantity, so unchecking and re-checking restores the
            // previous count in the totals.
            addons.emit(addons.value.toMutableList().apply {
                set(indexOf(addon), addon.copy(checked = !addon.checked))
            })
        }
    }

    /**
     * Only checked items count. For example, a checked item with quantity 3 at price 2.5 adds 7.5.
     * The sum is taken as Double and converted back to Float.
     */
    private fun calculatePrice(items: List<AddonWrapper>): Float {
        return items
            .filter { it.checked }
            .sumOf { (it.quantity * it.addon.price.value).toDouble() }
            .toFloat()
    }

    private fun calculateQuantity(items: List<AddonWrapper>): Int {
        // Sums the quantities of checked items only; unchecked items add nothing even if their
        // quantity is above 0.
        return items.filter { it.checked }.sumOf { it.quantity }
    }
}
