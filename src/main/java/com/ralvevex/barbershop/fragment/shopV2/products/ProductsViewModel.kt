/*
 * Backs a shop product listing split by subcollection, plus a separate free-text product search.
 * Each subcollection id has its own product StateFlow, pagination state, filter and total count.
 * loadProduct fetches the next page for one id and appends it. updateFilteringData stores a new
 * filter and resets that id's pagination and list, so the next load starts again from a fresh
 * page. Any change of searchQuery triggers resetSearch, and a generation counter drops responses
 * from an earlier query. Grid mode, subcollections, filters, counts, the query and search results
 * are all obtained from the SavedStateHandle.
 */
package com.ralvevex.barbershop.fragment.shopV2.products

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ShopApiV2
import com.ralvevex.barbershop.fragment.shopV2.CartRepository
import com.ralvevex.barbershop.fragment.shopV2.filter.model.FilteringData
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortCollectionResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.fragment.shopV2.models.remote.toMap
import com.ralvevex.barbershop.fragment.shopV2.models.remote.toTypesMap
import com.ralvevex.barbershop.fragment.shopV2.subcollections.models.PaginationData
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow
import com.ralvevex.barbershop.util.extension.android.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductsViewModel @Inject constructor(
    private val api: ShopApiV2,
    private val appConfigStorage: AppConfigStorage,
    private val savedStateHandle: SavedStateHandle,
    repository: CartRepository,
    menuConfigStorage: MenuConfigStorage
): ViewModel() {

    /**
     * Shared by collection paging and search paging. In search, a page with fewer than this many
     * items ends further search requests.
     */
    private val productPageSize = 10
    /**
     * Created lazily per collection id inside loadProduct. Every read and write is synchronized on
     * this map, because loads for different calls run concurrently on Dispatchers.IO.
     */
    private val productsPagination: MutableMap<Int, PaginationData> = mutableMapOf()
//Filtering data per collection, persisted in the SavedStateHandle
    var filteringData: MutableMap<Int, FilteringData> =
        savedStateHandle.get<MutableMap<Int, FilteringData>>("filteringData") ?: mutableMapOf()
        set(value) {
            field = value
            savedStateHandle["filteringData"] = value
        }
    val primary: Color = Color(menuConfigStorage.menuConfig.parsedColor())
    val secondary: Color = Color(menuConfigStorage.menuConfig.gradient().colors().last())
    val isCatalog = appConfigStorage.shopSettings.isShopAsCatalog
    val cartTotalPrice = repository.observeTotalPrice()
    val cartProductQuantity = repository.observeQuantity()
    val isGrid = savedStateHandle.getStateFlow(viewModelScope, "isGrid", false) //Grid mode
    val collections = savedStateHandle.getStateFlow(viewModelScope,
        "collections", emptyList<ShortCollectionResponse.ShortSubCollectionResponse>()) //subcategories
    val parentCollection: ShortCollectionResponse? = savedStateHandle["parentCollection"]
    val initialCollectionId: Int? = savedStateHandle["initialCollectionId"]
    /**
     * Filled only in init from the subcollections known at creation. loadProduct expects an entry
     * for its id, while the favourite methods skip ids that have none.
     */
    val productFlows: MutableMap<Int, MutableStateFlow<List<ShortProductResponse>>> = mutableMapOf()
    //Total products count per collection
    val countLiveData: MutableLiveData<MutableMap<Int, Int?>> = savedStateHandle.getLiveData("countLiveData")
   // LiveData to store the current search query
    val searchQuery: MutableLiveData<String> = savedStateHandle.getLiveData("searchQuery", "")
//Used to manage the visibility of the search bar in the UI.
    val isSearchEnabled = MutableStateFlow(false)

    /**
     * Search paging state, touched only by resetSearch and loadSearchedProducts. searchGeneration
     * is bumped on every reset so that a request started for an older query can be recognised when
     * it returns.
     */
    private var searchProductPage = 1
    private var isSearchFetchAvailable = true
    private var isMoreSearchAvailable = true
    @Volatile
    private var searchGeneration = 0
//Used to update the UI with fresh search results.
    val searchedProducts = savedStateHandle.getStateFlow(viewModelScope,
        "searchedProducts", emptyList<ShortProductResponse>())

    init {
        collections.value.forEach {
            productFlows[it.id] = MutableStateFlow(emptyList())
        }
        viewModelScope.launch {
            // collectLatest cancels a still-running reset when a newer query arrives. Because the
            // LiveData already holds a value, a first search with the initial query runs as soon
            // as the view model is created.
            searchQuery.asFlow().collectLatest {// Reload the search results whenever the query changes
                resetSearch()
            }
        }
    }
    fun provideCurrencySymbol(): String {
        // Falls back to an empty string when the currency has no native symbol.
        return appConfigStorage.currency.symbolNative ?: ""
    }
    fun onSearchQueryEnter(input: String) {
        searchQuery.postValue(input)
    }
    fun loadProduct(collectionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        // Check-and-claim under the lock. A second call for the same id while a request is in
        // flight, or after the last page, returns without fetching, so the same page is never
        // requested twice at once.
        val pagination = synchronized(productsPagination) {
            val pagination = productsPagination[collectionId]
                ?: PaginationData().also { productsPagination[collectionId] = it }

            if (!pagination.isFetchingAvailable) return@launch
            if (!pagination.isMoreDataAvailable) return@launch
            pagination.isFetchingAvailable = false
            pagination
        }

        // Read at request time. With no stored filter, sorting, price bounds and options are all
        // left unset or empty. Prices are truncated to Int.
        val filteringData = filteringData[collectionId]
        val sortingType = filteringData?.sortingType

        val productsResult = runIOCatching {
            api.getProducts(
                page = pagination.page,
                size = productPageSize,
                collections = intArrayOf(collectionId),
                sortingType = sortingType,
                minPrice = filteringData?.priceFrom?.toInt(),
                maxPrice = filteringData?.priceTo?.toInt(),
                options = filteringData?.options?.toMap() ?: emptyMap(),
                optionsTypes = filteringData?.options?.toTypesMap() ?: emptyMap()
            )
        }
        (productsResult as? Success)?.let { success ->
            val flow = productFlows[collectionId]!!
            // Uses the size before this page is appended. With 25 total items the flag stays true
            // after the first, second and third responses and turns false only on the fourth.
            val loadedCount = flow.value.size
            val totalItems = success.data.totalItems
            pagination.isMoreDataAvailable = loadedCount < totalItems
            flow += success.data.items
            // The count map is the same instance taken from countLiveData, updated in place and
            // posted back.
            if (pagination.isMoreDataAvailable || pagination.page == 1) {
                (countLiveData.value ?: mutableMapOf()).apply {
                    put(collectionId, totalItems)
                    countLiveData.postValue(this)
                }
            }
            // The page advances only on success, so a failed page is requested again on the next
            // call.
            pagination.page++
        }
        // Released even after a failure, under the same lock as the claim.
        synchronized(productsPagination) { pagination.isFetchingAvailable = true }
    }

    /**
     * The first close on a non-blank query only clears it, which reruns the search through the
     * collector. A close on an empty query hides the search bar.
     */
    fun onCloseSearchClicked() = viewModelScope.launch(Dispatchers.IO) {
        if (searchQuery.value.isNullOrBlank()) {
            isSearchEnabled.emit(false)
        } else {
            searchQuery.postValue("")
        }
    }

    fun toggleSearch() = viewModelScope.launch(Dispatchers.IO) { isSearchEnabled.emit(!isSearchEnabled.value) }

    fun onAddToFavouriteClick(productId: Int, collectionId: Int) = viewModelScope.launch(Dispatchers.IO) {
        // The list is changed only if the server call succeeds, and a product missing from the
        // list leaves it unchanged.
        val result = runIOCatching { api.toggleFavourite(productId) }
        when (result) {
        is Success -> {
            val productsFlow = productFlows[collectionId]
            productsFlow?.let { flow ->
                val updatedData = toggleFavouriteForModel(flow.value, productId)
                flow.emit(updatedData)
            }
        }
        is Error -> Timber.e(result.error)
        }
    }
    private fun toggleFavouriteForModel(
        data: List<ShortProductResponse>,
        productId: Int
    ): List<ShortProductResponse> {
        // Returns the original list instance when the product is not present.
        val index = data.indexOfFirst { it.id == productId }.takeIf { it >= 0 } ?: return data
        val item = data[index]
        val mutableList = data.toMutableList()
        mutableList[index] = item.copy(isFavorite = !item.isFavorite)
        return mutableList
    }
    fun openSearch() = viewModelScope.launch(Dispatchers.IO) { isSearchEnabled.emit(true) }
//exit search mode by setting isSearchEnabled to false
    fun closeSearch() = viewModelScope.launch(Dispatchers.IO) { isSearchEnabled.emit(false) }
//empty the LiveData used for the search query, effectively clearing any search input.
    fun clearSearchQuery() { searchQuery.postValue("") }

    fun toggleMode() = viewModelScope.launch(Dispatchers.IO) { isGrid.emit(!isGrid.value) }

    fun updateFilteringData(
        data: FilteringData,
        collectionId: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        // A new map is assigned, so the filteringData setter and its SavedStateHandle
        // write run.
        filteringData = filteringData.toMutableMap().apply { put(collectionId, data) }
        // A fresh PaginationData restarts paging for this id with fetching re-enabled.
        synchronized(productsPagination) { productsPagination[collectionId] = PaginationData() }
        // Emptied so that the next loadProduct builds the list from the first filtered page.
        productFlows[collectionId]?.emit(emptyList())
    }

    fun toggleFavourite(
        productId: Int,
        collectionId: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Unlike onAddToFavouriteClick, an unknown collection id returns before any server call is
        // made.
        val productsFlow = productFlows[collectionId]?: return@launch
        val result = runIOCatching { api.toggleFavourite(productId) }
        when (result) {
        is Success -> {
            val index = productsFlow.value.indexOfFirst { it.id == productId }
            if (index < 0) return@launch

            val item = productsFlow.value[index]
            val mutableList = productsFlow.value.toMutableList()
            mutableList[index] = item.copy(isFavorite = !item.isFavorite)
            productsFlow.emit(mutableList)
        }

        is Error -> Timber.e(result.error)
        }

    }
//Resets Page number and allowing new requests, then loads the initial set of search results.
    private suspend fun resetSearch() {
        // Incremented before the flags are reset, so a request still running for the old query
        // neither emits results nor re-enables fetching.
        searchGeneration++
        searchProductPage = 1
        isMoreSearchAvailable = true
        isSearchFetchAvailable = true
        loadSearchedProducts(true)
    }
//loadSearchedProducts(Bool): retrieves products from the API based on the current search parameters
    private suspend fun loadSearchedProducts(isInitial: Boolean) {
        // Both flags block overlapping requests and requests past the last page.
        // loadMoreSearchResults therefore does nothing while a search request is pending.
        if (!isSearchFetchAvailable) return
        if (!isMoreSearchAvailable) return
        isSearchFetchAvailable = false
        val generation = searchGeneration
        when(
            val result = runIOCatching {
                api.getProducts(
                    page = searchProductPage,
                    size = productPageSize,
                    search = searchQuery.value
                )
            }) {
            is Success -> {
                if (generation != searchGeneration) return
                // A full page of 10 allows another request, while a page of 7 ends paging for this
                // query.
                isMoreSearchAvailable = result.data.items.size >= productPageSize
                searchedProducts.emit(
                        (if (isInitial) mutableListOf() else searchedProducts.value.toMutableList())
                            .apply {
                                addAll(result.data.items)
                            })
                        searchProductPage++
                    }
            is Error -> Timber.e(result.error)
    }
        // Only the current generation reopens fetching. After a reset, the newer generation has
        // already set the flag itself.
        if (generation == searchGeneration) isSearchFetchAvailable = true
    }

    fun loadMoreSearchResults() = viewModelScope.launch(Dispatchers.IO){
        loadSearchedProducts(false)
    }
}

/**
 * Runs a request and wraps its result, logging and wrapping any exception instead of throwing it.
 */
private inline fun <T> runIOCatching(block: () -> T): NetworkResponse<T> = try {
    // Exceptions are logged and returned as Error, so callers branch on the result instead of
    // catching.
    Success(block())
} catch (e: Exception) {
    Timber.e(e)
    Error(e)
}
