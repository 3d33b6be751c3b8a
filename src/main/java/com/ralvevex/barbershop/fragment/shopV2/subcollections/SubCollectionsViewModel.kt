/*
 * Pages shop collections, pages the products of each collection, and runs a paged product search
 * for one screen. Collections, search results and the loading and search flags are flows taken
 * from the SavedStateHandle under fixed keys. Per-collection product and refresh flows live in
 * maps keyed by collection id and are created whenever a collection appears, either restored at
 * construction or newly loaded. Each loader pairs an in-progress flag with a "more available" flag
 * to skip overlapping or pointless requests, and it advances its page only on success. A query
 * change restarts search from page 1, while loadMoreSearchResults appends later pages.
 */
package com.ralvevex.barbershop.fragment.shopV2.subcollections

import androidx.compose.ui.graphics.Color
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
import com.ralvevex.barbershop.fragment.shopV2.subcollections.models.PaginationData
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.extension.android.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class SubCollectionsViewModel @Inject constructor(
    private val api: ShopApiV2,
    private val appConfigStorage: AppConfigStorage,
    private val savedStateHandle: SavedStateHandle,
    cartRepository: CartRepository,
    menuConfigStorage: MenuConfigStorage,
) : ViewModel() {

    /**
     * Replaced by the first page of a new query and extended by each later page.
     */
    val searchedProducts = savedStateHandle.getStateFlow(
        viewModelScope,
        "searchedProducts",
        emptyList<ShortProductResponse>(),
    )
    /**
     * Read from the saved "page" key, so after restoration loading resumes after the pages already
     * held in the restored collections.
     */
    private var collectionsPage = savedStateHandle.get<Int>("page") ?: 1
    private val collectionsPageSize = 10
    private val productPageSize = 10
    /**
     * These flags are not saved, so they start out true again after restoration.
     */
    private var isCollectionsFetchingAvailable = true
    private var isMoreCollectionsAvailable = true
    /**
     * Guarded by synchronized on the map itself because loadProduct and refresh run on the IO
     * dispatcher.
     */
    private val productsPagination: MutableMap<Int, PaginationData> = mutableMapOf()

    val brandColor = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondColor = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val isCatalog = appConfigStorage.shopSettings?.isShopAsCatalog ?: false
    val isLoadingProducts = savedStateHandle.getStateFlow(
        viewModelScope,
        "isLoadingProducts",
        false,
    )

    val collections = savedStateHandle.getStateFlow(
        viewModelScope,
        "collections",
        emptyList<ShortCollectionResponse>(),
    )
    /**
     * loadProduct reads an entry here with !!, so a collection's flow must exist before its
     * products are loaded; init and loadCollections create these entries.
     */
    val productFlows: MutableMap<Int, MutableStateFlow<List<ShortProductResponse>>> = mutableMapOf()
    val searchQuery = savedStateHandle.getLiveData("searchQuery", "")
    private var searchProductPage = 1
    private var isSearchFetchAvailable = true
    private var isMoreSearchAvailable = true
    val isSearchEnabled = savedStateHandle.getStateFlow(
        viewModelScope,
        "isSearchEnabled",
        false,
    )
    val productCount = cartRepository.observeQuantity()
    val totalPrice = cartRepository.observeTotalPrice()
    private val selectedCollectionId: Int? = savedStateHandle.get("collectionId")
    /**
     * Computed once, from the collections present at construction. With restored ids [4, 7, 9] and
     * a saved collectionId of 7 it yields 1, and it yields -1 when no id was passed or the id is
     * absent.
     */
    val initialCollectionIndex: Int = collections.value.indexOfFirst { model ->
        val collectionId = model.id
        val sc = selectedCollectionId
        selectedCollectionId != null && collectionId == sc
    }

    /**
     * Created with the default MutableSharedFlow settings, so there is no replay and a collector
     * sees only emissions made after it subscribes.
     */
    val isRefreshing: MutableMap<Int, MutableSharedFlow<Boolean>> = mutableMapOf()

    init {
        // Rebuilds the flows for restored collections, because these maps are not saved.
        collections.value.forEach { item ->
            val collectionId = item.id
            productFlows.put(collectionId, MutableStateFlow(emptyList()))
            isRefreshing.put(collectionId, MutableSharedFlow())
        }
        loadCollections()

        // LiveData.asFlow delivers the current value first, so a search runs at startup with the
        // restored query. collectLatest cancels a search that is still in flight when the query
        // changes.
        viewModelScope.launch {
            searchQuery
                .asFlow()
                .collectLatest { resetSearch() }
        }
    }

    /**
     * Updates the field and the saved key together so they cannot drift apart.
     */
    private fun setCollectionsPage(value: Int) = savedStateHandle.set(
        "page",
        value.also { collectionsPage = it },
    )

    fun loadProduct(
        collectionId: Int,
        isRefresh: Boolean = false,
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Claims the slot under the lock by creating PaginationData on first use, returning if a
        // load is running or the data is exhausted, and marking the slot busy. The lock is
        // released before the network call.
        val collectionPagination = synchronized(productsPagination) {
            val pagination = productsPagination.getOrPut(collectionId) { PaginationData() }
            if (!pagination.isFetchingAvailable || !pagination.isMoreDataAvailable) {
                return@launch
            }
            pagination.isFetchingAvailable = false
            pagination
        }

        isLoadingProducts.emit(true)
        val response = try { Success(api.getProducts(collectionPagination.page, productPageSize, collections = intArrayOf(collectionId))) } catch (ex: Exception) { Timber.e(ex); Error(ex) }
        if (response is Success) {
            val productFlow = productFlows[collectionId]!!
            collectionPagination.page++
            collectionPagination.isMoreDataAvailable = ((if (isRefresh) 0 else productFlow.value.size) < response.data.totalItems)
            // A refresh replaces the list. Otherwise the page is appended through the plusAssign
            // extension.
            if (isRefresh) productFlow.emit(response.data.items) else productFlow += response.data.items
        }
        isLoadingProducts.emit(false)

        // Re-enabled on failure too. The page number is left unchanged then, so the next call
        // retries the same page.
        synchronized(productsPagination) { collectionPagination.isFetchingAvailable = true }
    }

    fun loadCollections() = viewModelScope.launch(Dispatchers.IO) {
        if (!isCollectionsFetchingAvailable || !isMoreCollectionsAvailable) {
            return@launch
        }
        isCollectionsFetchingAvailable = false

        // On failure neither the page nor isMoreCollectionsAvailable changes, so a later call
        // retries.
        val response = try { Success(api.getCollections(collectionsPage, collectionsPageSize)) } catch (ex: Exception) { Timber.e(ex); Error(ex) }
        when (response) {
            is Success -> {
                // The flows are created before the collections are published, so anything reacting
                // to the new collections can already find their flows.
                response.data.items.forEach { item ->
                    val collectionId = item.id
                    productFlows.put(collectionId, MutableStateFlow(emptyList()))
                    isRefreshing.put(collectionId, MutableSharedFlow())
                }
                collections += response.data.items
                // For example, with 25 collections in total, three pages of 10, 10 and 5 bring the
                // size to 25 and stop further loading.
                isMoreCollectionsAvailable = (collections.value.size < response.data.totalItems)
                setCollectionsPage(collectionsPage + 1)
            }
            else -> {}
        }

        isCollectionsFetchingAvailable = true
    }

    fun onSearchQueryEnter(input: String) = searchQuery.postValue(input)

    fun onCloseSearchClicked() = viewModelScope.launch(Dispatchers.IO) {
        // The first close clears a non-blank query, and a second close with the query blank hides
        // search.
        if (searchQuery.value.isNullOrBlank()) {
            isSearchEnabled.emit(false)
        } else {
            searchQuery.postValue("")
        }
    }

    fun clearQuery() = searchQuery.postValue("")

    fun toggleSearch() = viewModelScope.launch(Dispatchers.IO) {
        isSearchEnabled.emit(!isSearchEnabled.value)
    }

    /**
     * Empty when no currency is configured.
     */
    fun provideCurrencySymbol() = appConfigStorage.currency?.symbolNative ?: ""

    fun toggleFavourite(productId: Int, collectionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        val response = try { Success(api.toggleFavourite(productId)) } catch (ex: Exception) { Timber.e(ex); Error(ex) }
        when (response) {
            is Success -> {
                val productFlow = productFlows[collectionId]
                // Flips the flag locally rather than reading it from the response, and only in the
                // given collection's list.
                productFlow?.emit(productFlow.value.toggleFavouriteForModel(productId))
            }
            is Error -> Timber.e(response.error)
        }
    }

    private fun List<ShortProductResponse>.toggleFavouriteForModel(id: Int): List<ShortProductResponse> {
        val updateIndex = indexOfFirst { it.id == id }
        // Returns the same list when the product is not in it.
        if (updateIndex < 0) return this

        return toMutableList().apply {
            val item = this[updateIndex]
            set(updateIndex, item.copy(isFavorite = !item.isFavorite))
        }
    }

    private suspend fun resetSearch() {
        // All flags are reset here, so a load that collectLatest cancelled mid-request cannot
        // leave search blocked.
        searchProductPage = 1
        isMoreSearchAvailable = true
        isSearchFetchAvailable = true
        loadSearchedProducts(true)
    }

    private suspend fun loadSearchedProducts(isInitial: Boolean) {
        if (!isSearchFetchAvailable || !isMoreSearchAvailable) {
            return
        }
        isSearchFetchAvailable = false
        val query = searchQuery.value

        val response = try { Success(api.getProducts(searchProductPage, productPageSize, search = query)) } catch (ex: Exception) { Timber.e(ex); Error(ex) }
        // Drops a result whose query changed during the request; the reset triggered by that
        // change re-enables fetching.
        if (query != searchQuery.value) return
        when (response) {
            is Success -> {
                // More pages are assumed while a full page comes back: 10 items gives true, 7
                // gives false.
                isMoreSearchAvailable = response.data.items.size >= productPageSize
                val list = if (isInitial) mutableListOf() else searchedProducts.value.toMutableList()
                list.addAll(response.data.items)
                searchedProducts.emit(list)
                searchProductPage++
            }
            is Error -> Timber.e(response.error)
        }

        isSearchFetchAvailable = true
    }

    fun loadMoreSearchResults() = viewModelScope.launch(Dispatchers.IO) {
        loadSearchedProducts(false)
    }

    fun refresh(collectionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        isRefreshing[collectionId]?.emit(true)
        synchronized(productsPagination) {
            // Forcing isFetchingAvailable back to true lets the reload below start even while a
            // normal page load is running. If no pagination exists yet, loadProduct creates one
            // starting at page 1.
            productsPagination[collectionId]?.let { pagination ->
                pagination.isFetchingAvailable = true
                pagination.isMoreDataAvailable = true
                pagination.page = 1
            }
        }
        // Wait for the reload to finish before turning the refresh indicator off
        joinAll(loadProduct(collectionId, true))
        isRefreshing[collectionId]?.emit(false)
    }

}
