/*
 * Pages through the user's orders from ProfileApiV2 ten at a time and exposes them, together with
 * the current loading phase, as one ProfileOrdersViewState flow. Loading starts in init, and later
 * calls append the next page. refresh cancels any running fetch and reloads from page 1. The page
 * counter, the fetch guard and the stored job are plain fields shared by loadOrders and refresh.
 * Failures show up as a one-off snackbar event, not as a state change.
 */
package com.ralvevex.barbershop.fragment.profile.shop.orders

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.profile.model.OrderResponse
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class ProfileOrdersViewModel @Inject constructor(
    private val api: ProfileApiV2,
    savedStateHandle: SavedStateHandle,
    appConfigStorage: AppConfigStorage,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {

    /**
     * Falls back to an empty string when the configured currency has no native symbol.
     */
    val currency = appConfigStorage.currency.symbolNative ?: ""
    val primary = Color(menuConfigStorage.menuConfig.parsedColor())

    /**
     * The order list is read through the getStateFlow extension under the key "orders" and starts
     * empty.
     */
    private val orders = savedStateHandle.getStateFlow<List<OrderResponse>>(viewModelScope, "orders", emptyList())

    private val loadState = MutableStateFlow(ProfileOrdersViewState.LoadState.None)

    val events = MutableSharedFlow<ProfileOrdersEvents>()

    /**
     * Merges the list and the load phase into one state, started eagerly with Empty as the initial
     * value.
     */
    val state: StateFlow<ProfileOrdersViewState> = combine(
        orders,
        loadState
    ) { orders, loadState -> ProfileOrdersViewState(orders, loadState) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProfileOrdersViewState.Empty)

    private var page = 1
    private val pageSize = 10
    private var isFetchingAvailable = true
    private var isMoreDataAvailable = true
    private var loadJob: Job? = null

    init {
        loadOrders()
    }

    fun loadOrders(isRefresh: Boolean = false): Job = viewModelScope.launch {
        // Skips the call while a fetch is running or, unless refreshing, after the last page;
        // refresh cancels the running fetch and reopens the guard before calling this.
        if (!isFetchingAvailable || (!isRefresh && !isMoreDataAvailable)) return@launch

        isFetchingAvailable = false
        // Keeps this coroutine's job so refresh can cancel it.
        loadJob = coroutineContext[Job]
        loadState.emit(
            when {
                isRefresh -> ProfileOrdersViewState.LoadState.Refreshing
                // Initial is chosen only for a non-refresh load when nothing is loaded yet, for
                // example the first call from init.
                orders.value.isEmpty() -> ProfileOrdersViewState.LoadState.Initial
                else -> ProfileOrdersViewState.LoadState.Appending
            }
        )
        // A refresh asks for page 1 but moves page only on success, so after a failed refresh
        // paging continues from where it was.
        val requestedPage = if (isRefresh) 1 else page

        when (val response = try {
            Success(
                withContext(Dispatchers.IO) {
                    api.getUserOrders(
                        requestedPage,
                        pageSize
                    )
                }
            )
        } catch (e: CancellationException) {
            // Rethrows cancellation so a fetch cancelled by refresh stops here. Its trailing reset
            // lines then never run, which is why refresh reopens the guard itself.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }) {
            is Success -> {
                // After a refresh this sets page to 2; after loading page 3 it becomes 4.
                page = requestedPage + 1
                if (isRefresh) {
                    orders.emit(response.data.items)
                } else {
                    // Builds a new list from the current value plus the new items instead of
                    // mutating the current value.
                    orders.emit(orders.value.toMutableList().also { it.addAll(response.data.items) })
                }
                // With totalItems 25, pages of 10, 10 and 5 bring the size to 25, so this becomes
                // false and later non-refresh calls return early.
                isMoreDataAvailable = response.data.totalItems > orders.value.size
            }
            is Error -> {
                events.emit(ProfileOrdersEvents.ShowSnackBar(R.string.ERROR))
            }
        }
        loadState.emit(ProfileOrdersViewState.LoadState.None)
        isFetchingAvailable = true
    }

    fun refresh() {
        loadJob?.cancel()
        isFetchingAvailable = true
        loadOrders(isRefresh = true)
    }

}
