/*
 * Loads the user's wish-listed products page by page from the profile API and exposes them, with
 * the current load phase, as one state flow for the screen. loadProducts is the only fetch path: a
 * flag lets just one load run at a time, and each load stores its own Job so refresh can cancel
 * it. A load resets the phase to None and reopens the flag when it finishes. The product list is
 * kept in the saved state handle, while the page counter and flags are plain fields. Failures
 * reach the screen once, as a snackbar event, and init starts the first load.
 */
package com.ralvevex.barbershop.fragment.profile.shop.wishList

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.shopV2.models.remote.ShortProductResponse
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import timber.log.Timber

class ProfileWishListViewModel @Inject constructor(
    private val api : ProfileApiV2,
    savedStateHandle: SavedStateHandle,
    appConfigStorage: AppConfigStorage,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    private val loadState = MutableStateFlow(ProfileWishListViewState.LoadState.None)
    private val products = savedStateHandle.getStateFlow(viewModelScope, PRODUCTS, emptyList<ShortProductResponse>())

    /**
     * Next page to request, starting at 1.
     */
    private var page = 1
    private val pageSize = 10
    /**
     * Cleared when a load starts and set again only when a load runs to its end, so a cancelled
     * load leaves it false until refresh sets it again.
     */
    private var isFetchingAvailable = true
    private var isMoreDataAvailable = true
    private var loadJob: Job? = null

    /**
     * Either source changing rebuilds the view state, and Eagerly keeps the state current even
     * before the screen collects it.
     */
    val state = combine(loadState, products, ::ProfileWishListViewState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileWishListViewState.Empty)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<ProfileWishListEvents>()

    val currency = appConfigStorage.currency.symbolNative ?: ""
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())

    init {
        loadProducts()
    }

    fun loadProducts(isRefresh: Boolean = false) = viewModelScope.launch {
        // A refresh skips only the end-of-list check, so it can reload after the last page has
        // been reached.
        if (!isFetchingAvailable || (!isRefresh && !isMoreDataAvailable)) {
            return@launch
        }

        isFetchingAvailable = false
        // Saved so refresh can cancel this coroutine.
        loadJob = coroutineContext[Job]

        loadState.emit(
            when {
                isRefresh -> ProfileWishListViewState.LoadState.Refreshing
                // An empty list means nothing is shown yet, so the phase is Initial rather than
                // Appending.
                products.value.isEmpty() -> ProfileWishListViewState.LoadState.Initial
                else -> ProfileWishListViewState.LoadState.Appending
            }
        )
        // A refresh asks for page 1 but moves page only on success, so after a failed refresh
        // paging continues from where it was.
        val requestedPage = if (isRefresh) 1 else page

        val response = try {
            Success(withContext(Dispatchers.IO) { api.getUserWishProducts(requestedPage, pageSize) })
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Timber.e(error)
            Error(error)
        }

        when (response) {
            is Success -> {
                // A successful refresh of page 1 sets page to 2.
                page = requestedPage + 1

                if (isRefresh) {
                    products.emit(response.data.items)
                }
                else {
                    products.emit(products.value + response.data.items)
                }

                // For example, with totalItems 23, a list of 20 items keeps paging open, and a
                // list of 23 items closes it.
                isMoreDataAvailable = response.data.totalItems > products.value.size
            }
            is Error -> {
                events.emit(ProfileWishListEvents.ShowSnackBar(R.string.ERROR))
            }
        }

        // This line and the flag reset below are skipped when the load is cancelled.
        loadState.emit(ProfileWishListViewState.LoadState.None)

        isFetchingAvailable = true
    }

    /**
     * Cancels a running load and reopens the guard so the refresh is not blocked.
     */
    fun refresh() {
        loadJob?.cancel()
        isFetchingAvailable = true
        // Passing true makes the load request page 1 and replace the list.
        loadProducts(true)
    }

    companion object {
        /**
         * Key for the product list in the saved state handle.
         */
        private const val PRODUCTS = "products"
    }
}
