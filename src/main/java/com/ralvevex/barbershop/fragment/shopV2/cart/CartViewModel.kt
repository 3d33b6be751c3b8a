/*
 * Supplies the cart screen's state: cart items and the total price come from the repository as
 * flows, and brand colors come from the menu config. Each edit to the cart is launched on the IO
 * dispatcher in viewModelScope and returns its Job. Changes reach the screen only through the
 * observed repository flows. Which cards are expanded is kept locally in a StateFlow of ids.
 */
package com.ralvevex.barbershop.fragment.shopV2.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.fragment.shopV2.CartRepository
import com.ralvevex.barbershop.fragment.shopV2.models.local.ProductWithAddons
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CartViewModel @Inject constructor(
    private val repository: CartRepository,
    private val appConfigStorage: AppConfigStorage,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    val cart: Flow<List<ProductWithAddons>> = repository.observeProductsWithAddons()

    /**
     * With UNLIMITED capacity, a send to this channel never suspends for lack of room.
     */
    val events = Channel<CartScreenEvent>(Channel.UNLIMITED)

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val totalPrice: Flow<Float?> = repository.observeTotalPrice()

    private val _expandedCardIdsList = MutableStateFlow<List<Int>>(listOf())
    val expandedCardIdsList: StateFlow<List<Int>>
        get() = _expandedCardIdsList

    /**
     * Falls back to an empty string when the currency has no native symbol.
     */
    fun provideCurrencySymbol() = appConfigStorage.currency.symbolNative ?: ""

    /**
     * Keeps the ids unique, so expanding an id that is already present does nothing. For example,
     * [3] plus 5 becomes [3, 5], and expanding 3 again leaves [3, 5].
     */
    fun onItemExpanded(cardId: Int) {
        if (_expandedCardIdsList.value.contains(cardId)) {
            return
        }
        // A fresh list is built and assigned because a StateFlow only emits when the new value
        // differs from the old one.
        val list = _expandedCardIdsList.value.toMutableList()
        list.add(cardId)
        _expandedCardIdsList.value = list
    }

    /**
     * Collapsing an id that is not expanded does nothing; otherwise every occurrence of the id is
     * filtered out.
     */
    fun onItemCollapsed(cardId: Int) {
        if (_expandedCardIdsList.value.contains(cardId).not()) {
            return
        }
        _expandedCardIdsList.value = _expandedCardIdsList.value.filter { it != cardId }
    }

    /**
     * The returned Job lets callers wait for or cancel the update, and the Job is cancelled when
     * the ViewModel is cleared.
     */
    fun increaseProductCount(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.increaseProductQuantity(id)
    }

    fun decreaseProductCount(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.decreaseProductQuantity(id)
    }

    fun removeProductFromCart(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.removeProductFromCart(id)
    }

    fun deleteAddon(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.removeAddon(id)
    }

    fun decreaseAddonCount(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.decreaseAddonCount(id)
    }

    fun increaseAddonCount(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.increaseAddonCount(id)
    }

    /**
     * Makes the same repository call as deleteAddon.
     */
    fun removeAddon(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.removeAddon(id)
    }

    fun addToFavourite(productId: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.addToFavourite(productId)
    }
}
