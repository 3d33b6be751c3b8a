/*
 * Pages shop collections, products and search results from ShopApiV2 into flows stored in
 * SavedStateHandle, so the lists survive process recreation. Collections and products each keep a
 * page number, a "more available" flag and an in-flight flag. Each load checks these flags,
 * requests the next page on the IO dispatcher and either appends or replaces. Search has its own
 * paging state and is restarted whenever searchQuery changes, through the collector started in
 * init. refresh() rewinds both catalogue pagers and waits for both reloads before clearing
 * isRefreshing.
 */
package com.ralvevex.barbershop.fragment.shopV2.collections

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.CartRepository
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.extension.android.plusAssign
import com.ralvevex.barbershop.util.extension.android.resultCallOf
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import timber.log.Timber

class CollectionsViewModel @Inject constructor(
    internal val api: ShopApiV2,
    private val appConfigStorage: AppConfigStorage,
    cartRepository: CartRepository,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Pages are 1-based and advance only after a successful response, so a failed page is
     * requested again on the next call.
     */
    var collectionsPage = 1
    internal var productsPage = 1
    internal val pageSize = 10
    /**
     * Recomputed after each page by comparing the server's totalItems with the accumulated list
     * size.
     */
    internal var areMoreCollectionsAvailable = true
    internal var areMoreProductsAvailable = true

    /**
     * In-flight guards: cleared when a request starts and set again when it ends, on success or
     * error, so at most one request per list runs at a time.
     */
    internal var isCollectionsFetchingAvailable = true
    internal var isProductsFetchingAvailable = true

    /**
     * Defaults to an empty string. Every value, including a restored one, triggers resetSearch
     * through the init collector.
     */
    val searchQuery: MutableLiveData<String> = savedStateHandle.getLiveData(KEY_QUERY, "")
    /**
     * Search paging state. It is not guarded by the lock used for the catalogue loads.
     */
    private var searchProductPage = 1
    private var isSearchFetchAvailable = true
    private var isMoreSearchAvailable = true

    val isCatalog: Boolean = appConfigStorage.shopSettings.isShopAsCatalog
    val searchedProducts: MutableStateFlow<List<ShortProductResponse>> =
        savedStateHandle.getStateFlow(viewModelScope, KEY_SEARCHED_PRODUCTS, listOf())

    val totalCartCount: Flow<Int> = cartRepository.observeQuantity()

    val collections: MutableStateFlow<List<ShortCollectionResponse>> =
        savedStateHandle.getStateFlow(viewModelScope, KEY_COLLECTIONS, listOf())
    val products: MutableStateFlow<List<ShortProductResponse>> =
        savedStateHandle.getStateFlow(viewModelScope, KEY_PRODUCTS, listOf())

    val searchEnabled: MutableStateFlow<Boolean> = savedStateHandle.getStateFlow(viewModelScope, KEY_SEARCH_ENABLED, false)
    val brandColor: Int = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = menuConfigStorage.menuConfig.gradient().colors()
    val isRefreshing: MutableStateFlow<Boolean> = savedStateHandle.getStateFlow(viewModelScope, KEY_IS_REFRESHING, false)

    init {
        loadCollections()
        viewModelScope.launch {
            // collectLatest cancels a resetSearch that is still running when a newer query
            // arrives.
            searchQuery.asFlow().collectLatest {
                resetSearch()
            }
        }
    }

    fun onSearchQueryEnter(query: String) = viewModelScope.launch(Dispatchers.IO) {
        // postValue is used because this runs on an IO thread, where setValue is not allowed.
        searchQuery.postValue(query)
    }

    fun areMoreCollectionsAvailable() = areMoreCollectionsAvailable

    fun loadProducts(isRefresh: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        // The check and the clearing of the flag happen under one lock, so two concurrent launches
        // cannot both start a fetch.
        synchronized(this@CollectionsViewModel) {
            if (!areMoreProductsAvailable || !isProductsFetchingAvailable) {
                return@launch
            }

            isProductsFetchingAvailable = false
        }
        val result = resultCallOf {
            api.getProducts(productsPage, pageSize)
        }
        when (result) {
            is Success -> {
                // On refresh the first page replaces the list instead of being appended to the old
                // one.
                if (isRefresh) products.emit(result.data.items)
                else products += result.data.items
                // Example: totalItems 25 with pageSize 10. After page 3 the list holds 25 items,
                // so this becomes false and later calls return early.
                areMoreProductsAvailable = result.data.totalItems > products.value.size
                productsPage++
            }
            is Error -> Timber.e(result.error)
        }
        // Restored even on error. Because productsPage was not incremented, a retry fetches the
        // same page.
        isProductsFetchingAvailable = true
    }

    fun loadCollections(isRefresh: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        synchronized(this@CollectionsViewModel) {
            if (!areMoreCollectionsAvailable || !isCollectionsFetchingAvailable) {
                return@launch
            }

            isCollectionsFetchingAvailable = false
        }
        val result = resultCallOf {
            api.getCollections(collectionsPage, pageSize)
        }
        when (result) {
            is Success -> {
                if (isRefresh) collections.emit(result.data.items)
                else collections += result.data.items
                areMoreCollectionsAvailable = result.data.totalItems > collections.value.size
                collectionsPage++
            }
            is Error -> Timber.e(result.error)
        }
        isCollectionsFetchingAvailable = true
    }

    fun provideCurrencySymbol(): String {
        // Falls back to an empty string when the currency has no native symbol.
        return appConfigStorage.currency.symbolNative ?: ""
    }

    fun toggleFavourite(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = resultCallOf {
            api.toggleFavourite(id)
        }
        when (result) {
            is Success -> {
                // The flag is flipped locally only after the server call succeeds. Only products
                // is updated; searchedProducts keeps its old value.
                products.update { toggleFavouriteForModel(it, id) }
            }
            is Error -> Timber.e(result.error)
        }
    }

    internal fun toggleFavouriteForModel(
        list: List<ShortProductResponse>,
        id: Int
    ): List<ShortProductResponse> {
        // An id that is not in the list leaves the list unchanged.
        val index = list.indexOfFirst { it.id == id }
        if (index < 0) {
            return list
        }
        var newModel = list[index]
        newModel = newModel.copy(isFavorite = !newModel.isFavorite)
        // A new list is built rather than mutated, so the StateFlow receives a different value and
        // emits it.
        return list.toMutableList().apply {
            this[index] = newModel
        }
    }

    fun openSearch() = viewModelScope.launch(Dispatchers.IO) {
        searchEnabled.emit(true)
    }

    fun closeSearch() = viewModelScope.launch(Dispatchers.IO) {
        searchEnabled.emit(false)
    }

    fun clearSearchQuery() {
        searchQuery.postValue("")
    }

    internal suspend fun resetSearch() {
        searchProductPage = 1
        isMoreSearchAvailable = true
        isSearchFetchAvailable = true
        // true makes the first page replace the previous results.
        loadSearchedProducts(true)
    }

    internal suspend fun loadSearchedProducts(isInitial: Boolean) {
        if (!isSearchFetchAvailable || !isMoreSearchAvailable) {
            return
        }

        isSearchFetchAvailable = false
        // The query is captured before the request so a stale response can be detected afterwards.
        val query = searchQuery.value
        val result = resultCallOf {
            api.getProducts(searchProductPage, pageSize, search = query)
        }
        // The response is dropped if the query changed meanwhile. The fetch flag stays false here
        // and is reset by the resetSearch triggered by the new query.
        if (query != searchQuery.value) {
            return
        }
        when (result) {
            is Success -> {
                // A full page is taken to mean there may be more. With pageSize 10, 7 items stops
                // paging, while exactly 10 allows another request that may come back empty.
                isMoreSearchAvailable = result.data.items.size >= pageSize
                val tempList = if (isInitial) mutableListOf() else searchedProducts.value.toMutableList()
                tempList.addAll(result.data.items)
                searchedProducts.emit(tempList)
                searchProductPage++
            }
            is Error -> Timber.e(result.error)
        }
        isSearchFetchAvailable = true
    }

    fun loadMoreSearchResults() = viewModelScope.launch(Dispatchers.IO) {
        loadSearchedProducts(false)
    }

    /**
     * The flags are reset directly before the loads are launched, so both loads pass their guards.
     * joinAll keeps isRefreshing true until both finish.
     */
    fun refresh() = viewModelScope.launch(Dispatchers.IO) {
        isRefreshing.emit(true)
        collectionsPage = 1
        isCollectionsFetchingAvailable = true
        areMoreCollectionsAvailable = true
        productsPage = 1
        isProductsFetchingAvailable = true
        areMoreProductsAvailable = true
        joinAll(
            loadProducts(true),
            loadCollections(true)
        )
        isRefreshing.emit(false)
    }

    companion object {

        /**
         * Keys for the SavedStateHandle entries that back the flows and the query.
         */
        private const val KEY_QUERY = "searchQuery"
        private const val KEY_COLLECTIONS = "collections"
        private const val KEY_PRODUCTS = "products"
        private const val KEY_SEARCHED_PRODUCTS = "searchedProducts"
        private const val KEY_SEARCH_ENABLED = "searchEnabled"
        private const val KEY_IS_REFRESHING = "isRefreshing"
    }
}
