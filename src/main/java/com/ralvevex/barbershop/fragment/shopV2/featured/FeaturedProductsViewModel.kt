/*
 * Loads featured shop products page by page and keeps the list and current page in
 * SavedStateHandle so both survive process recreation. loadProducts runs on the IO dispatcher; a
 * synchronized check of two volatile flags lets only one request run at a time and stops all
 * requests after a short page. onFavouriteClick toggles the flag on the server, then flips
 * isFavorite in a copied list. Theme colours, currency symbol and catalog mode are read once from
 * the config storages.
 */
package com.ralvevex.barbershop.fragment.shopV2.featured

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.plusAssign
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FeaturedProductsViewModel @Inject constructor(
    private val api: ShopApiV2,
    private val savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage
) : ViewModel() {

    val products = savedStateHandle.getLiveData<List<ShortProductResponse>>("products")

    /**
     * Starts at 1 when nothing was saved; the setter writes every change back, so page++ is
     * persisted too.
     */
    private var page = savedStateHandle.get<Int>("page") ?: 1
        private set(value) {
            field = value
            savedStateHandle["page"] = value
        }
    private val pageSize = 10

    /**
     * Both flags are read and written from IO-dispatcher coroutines, so writes must be visible
     * across threads.
     */
    @Volatile
    private var isFetchingAvailable = true
    @Volatile
    private var isMoreProductsAvailable = true

    /**
     * The first page is requested as soon as the view model is created; after a restore, the saved
     * page is the next unfetched one.
     */
    init {
        loadProducts()
    }

    val primary = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondary = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val currency = appConfigStorage.currency.symbolNative ?: ""
    val isCatalog: Boolean = appConfigStorage.shopSettings.isShopAsCatalog

    fun loadProducts() = viewModelScope.launch(Dispatchers.IO) {
        // Check-and-clear under one lock, so two quick calls cannot both fetch the same page.
        synchronized(this@FeaturedProductsViewModel) {
            if (!isFetchingAvailable || !isMoreProductsAvailable) {
                return@launch
            }

            isFetchingAvailable = false
        }

        val response = try {
            Success(api.getProducts(page = page, size = pageSize, isFeatured = true))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        if (response is Success) {
            products += response.data.items
            // With pageSize 10, a reply of 7 items ends paging and leaves isFetchingAvailable
            // false, so later calls return at once; 10 items moves on to the next page.
            if (response.data.items.size < pageSize) {
                isMoreProductsAvailable = false
            } else {
                page++
                isFetchingAvailable = true
            }
        } else {
            // On failure, page is not advanced, so the next call retries the same page.
            if (response is Error) {
                Timber.e(response.error)
            }
            isFetchingAvailable = true
        }
    }

    fun onFavouriteClick(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            api.toggleFavourite(id)
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        if (response is Success) {
            // The list is copied so that observers get a new instance, and postValue is used
            // because this runs off the main thread.
            val newItems = (products.value ?: emptyList()).toMutableList()
            val index = newItems.indexOfFirst { it.id == id }
            newItems[index] = newItems[index].copy(isFavorite = newItems[index].isFavorite.not())
            products.postValue(newItems)
        } else if (response is Error) {
            // Failure is already logged when the request fails
        }
    }
}
