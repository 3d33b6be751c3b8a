/*
 * Backs a shop home screen by paging collections, regular products and featured products from the
 * shop API, plus a separate query-driven product search, and keeps each list as state keyed in
 * savedStateHandle. Each list has its own page counter, an in-flight flag that blocks overlapping
 * requests and a flag that stops paging once the server has no more. The first pages load from
 * init; refresh resets all three paging states and reloads page one, replacing rather than
 * appending. Favourite toggles go to the API first and are then mirrored into every product list
 * holding the item.
 */
package com.ralvevex.barbershop.fragment.shopV2.home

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val api: ShopApiV2,
    private val appConfigStorage: AppConfigStorage,
    cartRepository: CartRepository,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Next search page to request; resetSearch sets it back to 1 on every query change.
     */
    private var searchProductPage: Int = 1
    /**
     * Cleared while a search request is in flight, so a second call returns early instead of
     * fetching the same page twice.
     */
    private var isSearchFetchAvailable: Boolean = true
    /**
     * Becomes false once a search page returns fewer than productPageSize items; e.g. 7 items on a
     * size-10 page ends paging.
     */
    private var isMoreSearchAvailable: Boolean = true

    /**
     * Featured items come five per page, independently of the main product list's page size.
     */
    private val featuredPageSize = 5
    private var featuredPage: Int = 1
    private var isFeaturedFetchAvailable: Boolean = true
    private var isMoreFeaturedAvailable: Boolean = true

    private val productPageSize = 10
    private var productPage: Int = 1
    private var isProductFetchAvailable: Boolean = true
    private var isMoreProductsAvailable: Boolean = true

    private val collectionPageSize = 10
    /**
     * Advanced only after a successful collections page and reset to 1 by refresh.
     */
    var collectionPage: Int = 1
        private set
    private var isCollectionFetchAvailable: Boolean = true
    private var isMoreCollectionAvailable: Boolean = true

    /**
     * Evaluated on each read, so it follows the stored currency; an absent native symbol yields an
     * empty string.
     */
    val currencySymbol: String get() = appConfigStorage.currency.symbolNative ?: ""
    /**
     * Read once at construction, so later changes in storage are not seen by this instance.
     */
    val isCatalog: Boolean = appConfigStorage.shopSettings.isShopAsCatalog

    /**
     * The search flag, query and results are keyed in savedStateHandle, so they are read back from
     * it when the ViewModel is rebuilt with the same handle.
     */
    val isSearchEnabled = savedStateHandle.getStateFlow(viewModelScope, "isSearchEnabled", false)
    val searchQuery: MutableLiveData<String> = savedStateHandle.getLiveData("searchQuery", "")
    val searchedProducts = savedStateHandle.getStateFlow<List<ShortProductResponse>>(viewModelScope, "searchedProducts", emptyList())

    val brandColor: Int = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient: IntArray = menuConfigStorage.menuConfig.gradient().colors()

    val featuredProducts = savedStateHandle.getStateFlow<List<ShortProductResponse>>(viewModelScope, "featuredProducts", emptyList())
    val products = savedStateHandle.getStateFlow<List<ShortProductResponse>>(viewModelScope, "products", emptyList())
    val collections = savedStateHandle.getStateFlow<List<ShortCollectionResponse>>(viewModelScope, "collections", emptyList())
    /**
     * Comes straight from the cart repository and is not kept in the saved state.
     */
    val cartProductsCount: Flow<Int> = cartRepository.observeQuantity()

    val isRefreshing = savedStateHandle.getStateFlow(viewModelScope, "isRefreshing", false)

    /**
     * The three first pages are requested on separate coroutines that are not awaited, so they may
     * finish in any order.
     */
    init {
        loadCollections()
        loadProducts()
        loadFeaturedProducts()

        // Restart the search from the first page whenever the query changes
        viewModelScope.launch {
            // collectLatest cancels a reset still waiting on the network when a newer query
            // arrives; asFlow also delivers the current value first, so an initial search runs for
            // the saved or empty query.
            searchQuery.asFlow()
                .collectLatest {
                    resetSearch()
                }
        }
    }

    /**
     * Fetches the next search page for the current query; isInitial replaces the shown results
     * instead of appending.
     */
    private suspend fun loadSearchedProducts(isInitial: Boolean) {
        if (!isSearchFetchAvailable || !isMoreSearchAvailable) return
        isSearchFetchAvailable = false
        val query = searchQuery.value
        val response = try {
            Success(api.getProducts(
                page = searchProductPage,
                size = productPageSize,
                search = query
            ))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        // If the query changed while the request was pending, the result is dropped so old matches
        // never mix with the new query; resetSearch for the new query restores the fetch flag.
        if (query != searchQuery.value) return

        if (response is Success) {
            // A short page means the last page; a full page keeps paging on even if the next one
            // turns out empty.
            isMoreSearchAvailable = response.data.items.size >= productPageSize
            val products = if (isInitial) {
                mutableListOf()
            } else {
                searchedProducts.value.toMutableList()
            }
            products.addAll(response.data.items)
            searchedProducts.emit(products)

            // The page advances only on success, so a failed page is retried with the same number.
            searchProductPage++
        } else if (response is Error) {
            Timber.e(response.error)
        }
        isSearchFetchAvailable = true
    }

    /**
     * Appends the next page of results; returns at once if a search is in flight or the last page
     * was reached.
     */
    fun loadMoreSearchResults(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            this@HomeViewModel.loadSearchedProducts(false)
        }
    }

    private suspend fun resetSearch() {
        searchProductPage = 1
        isMoreSearchAvailable = true
        isSearchFetchAvailable = true

        loadSearchedProducts(true)
    }

    /**
     * Loads the next collections page; with isRefresh the page replaces the list, otherwise it is
     * appended.
     */
    fun loadCollections(isRefresh: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The check and claim of the in-flight flag share one lock on the ViewModel, since IO
            // launches can run concurrently and two callers could otherwise both find the flag
            // free.
            val canFetch = synchronized(this@HomeViewModel) {
                if (!isCollectionFetchAvailable || !isMoreCollectionAvailable) {
                    false
                } else {
                    isCollectionFetchAvailable = false
                    true
                }
            }
            if (!canFetch) return@launch
            val response = try {
                Success(api.getCollections(page = collectionPage, size = collectionPageSize))
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }

            // On failure only the in-flight flag is restored; page and list stay unchanged, so the
            // next call retries the same page.
            if (response !is Success) {
                isCollectionFetchAvailable = true
                return@launch
            }

            if (isRefresh) {
                collections.emit(response.data.items)
            } else {
                collections += response.data.items
            }

            // More pages exist while the shown count is below the server's totalItems; e.g. 20
            // shown of 25 allows one more page, 25 of 25 stops.
            collectionPage++
            isMoreCollectionAvailable = collections.value.size < response.data.totalItems
            isCollectionFetchAvailable = true
        }
    }

    /**
     * Local lists change only after the API call succeeds; every list holding the id is updated so
     * the item looks the same wherever it appears.
     */
    fun toggleFavourite(id: Int): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = try {
                Success(api.toggleFavourite(id))
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }

            if (response !is Success) {
                if (response is Error) {
                    Timber.e(response.error)
                }
                return@launch
            }
            val newFeaturedProducts = toggleFavouriteForModel(featuredProducts.value, id)
            featuredProducts.emit(newFeaturedProducts)
            val newProducts = toggleFavouriteForModel(products.value, id)
            products.emit(newProducts)

            val newSearchedProducts = toggleFavouriteForModel(searchedProducts.value, id)
            searchedProducts.emit(newSearchedProducts)
        }
    }

    /**
     * Returns the same list when the id is absent, otherwise a copy with only the first matching
     * item's isFavorite inverted; e.g. ids [3, 7] with id 7 flips the second item.
     */
    private fun toggleFavouriteForModel(
        list: List<ShortProductResponse>, productId: Int,
    ): List<ShortProductResponse> {
        val index = list.indexOfFirst { it.id == productId }
        if (index < 0) return list
        val newList = list.toMutableList()
        val current = list[index]
        val updated = current.copy(isFavorite = !current.isFavorite)
        newList[index] = updated
        return newList
    }

    /**
     * Uses the same page, replace and append scheme as loadCollections but asks only for featured
     * items.
     */
    private fun loadFeaturedProducts(isRefresh: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (!isFeaturedFetchAvailable || !isMoreFeaturedAvailable) return@launch
            isFeaturedFetchAvailable = false
            val response = try {
                Success(
                    api.getProducts(
                        page = featuredPage,
                        size = featuredPageSize,
                        isFeatured = true
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }

            if (response !is Success) {
                isFeaturedFetchAvailable = true
                return@launch
            }

            if (isRefresh) {
                featuredProducts.emit(response.data.items)
            } else {
                featuredProducts += response.data.items
            }

            featuredPage++
            isMoreFeaturedAvailable = featuredProducts.value.size < response.data.totalItems
            isFeaturedFetchAvailable = true
        }
    }

    /**
     * Same scheme as loadCollections, for the main product list with productPageSize items per
     * page.
     */
    fun loadProducts(isRefresh: Boolean = false): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val canFetch = synchronized(this@HomeViewModel) {
                if (!isProductFetchAvailable || !isMoreProductsAvailable) {
                    false
                } else {
                    isProductFetchAvailable = false
                    true
                }
            }
            if (!canFetch) return@launch
            val response = try {
                Success(api.getProducts(page = productPage, productPageSize))
            } catch (e: Exception) {
                Timber.e(e)
                Error(e)
            }

            if (response !is Success) {
                isProductFetchAvailable = true
                return@launch
            }

            if (isRefresh) {
                products.emit(response.data.items)
            } else {
                products += response.data.items
            }

            productPage++
            isMoreProductsAvailable = products.value.size < response.data.totalItems
            isProductFetchAvailable = true
        }
    }

    fun toggleSearch(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            isSearchEnabled.emit(!isSearchEnabled.value)
        }
    }

    /**
     * Works in two steps: with text present it only clears the query, which restarts the search
     * through the init collector; with a blank or null query it hides search.
     */
    fun onCloseSearchClicked(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val value = searchQuery.value
            if (value.isNullOrBlank()) {
                isSearchEnabled.emit(false)
            } else {
                onSearchQueryEntered("")
            }
        }
    }

    fun closeSearch(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            isSearchEnabled.emit(false)
        }
    }

    fun openSearch(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            isSearchEnabled.emit(true)
        }
    }

    fun clearSearch(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread, where setValue is not
            // allowed.
            searchQuery.postValue("")
        }
    }

    /**
     * postValue lets this be called from any thread; the value reaches observers later on the main
     * thread and restarts the search.
     */
    fun onSearchQueryEntered(input: String) {
        searchQuery.postValue(input)
    }

    /**
     * Resets all three paging states before launching the loaders, so each fetches page 1 and
     * replaces its list; joinAll keeps isRefreshing true until all three finish, whether they
     * succeed or fail. Search results are left as they are.
     */
    fun refresh(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            isRefreshing.emit(true)

            featuredPage = 1
            isFeaturedFetchAvailable = true
            isMoreFeaturedAvailable = true

            productPage = 1
            isProductFetchAvailable = true
            isMoreProductsAvailable = true

            collectionPage = 1
            isCollectionFetchAvailable = true
            isMoreCollectionAvailable = true

            joinAll(
                loadCollections(isRefresh = true),
                loadFeaturedProducts(isRefresh = true),
                loadProducts(isRefresh = true)
            )

            isRefreshing.emit(false)
        }
    }
}
