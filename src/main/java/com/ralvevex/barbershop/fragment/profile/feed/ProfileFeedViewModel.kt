/*
 * Loads the user's feed posts page by page from the profile API and publishes them, with the load
 * phase and a compact-view flag, as one combined StateFlow. The post list and compact flag are
 * kept under keys in the SavedStateHandle, while the load phase is an in-memory flow. The first
 * page loads at construction, and each later loadFeeds call fetches the next one. refresh cancels
 * the running load and asks for page 1 again.
 */
package com.ralvevex.barbershop.fragment.profile.feed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.ProfileApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success
import com.ralvevex.barbershop.util.extension.android.getStateFlow

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import timber.log.Timber

class ProfileFeedViewModel @Inject constructor(
    private val api: ProfileApiV2,
    savedStateHandle: SavedStateHandle,
    menuConfigStorage: MenuConfigStorage
) : ViewModel() {
    /**
     * Next page to request, counted from 1; after each successful load it becomes one past the
     * page just loaded.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Turns false once the server's totalItems is no larger than the loaded count, e.g. 10+10+5
     * posts loaded with totalItems 25 gives 25 > 25, false.
     */
    private var isMoreDataAvailable = true
    /**
     * False while a load runs; set back at the end of a load that was not cancelled, or by
     * refresh.
     */
    private var isFetchingAvailable = true
    private var loadJob: Job? = null

    val primary: Color = Color(menuConfigStorage.menuConfig.parsedColor())

    private val feeds = savedStateHandle.getStateFlow(viewModelScope, "feeds", emptyList<PostShortResponse>())
    private val loadState = MutableStateFlow(ProfileFeedViewState.LoadState.None)
    private val isCompactView = savedStateHandle.getStateFlow(viewModelScope, "isCompactView", false)

    val state: StateFlow<ProfileFeedViewState> = combine(
        feeds,
        loadState,
        isCompactView
    ) { feedList, currentLoadState, compactView ->
        ProfileFeedViewState(currentLoadState, feedList, compactView)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProfileFeedViewState.Empty)

    /**
     * Has no replay, so events emitted while nobody collects are dropped.
     */
    val events = MutableSharedFlow<ProfileFeedEvents>()

    init {
        loadFeeds()
    }

    fun loadFeeds(isRefresh: Boolean = false) = viewModelScope.launch {
        // Blocks overlapping fetches and, unless refreshing, stops paging once everything has
        // loaded; refresh reopens the guard before calling.
        if ((!isRefresh && !isMoreDataAvailable) || !isFetchingAvailable) return@launch
        isFetchingAvailable = false
        // Records this launched coroutine so refresh can cancel it.
        loadJob = coroutineContext[Job]

        val state = when {
            isRefresh -> {
                ProfileFeedViewState.LoadState.Refreshing
            }
            feeds.value.isEmpty() -> {
                ProfileFeedViewState.LoadState.Initial
            }
            else -> {
                ProfileFeedViewState.LoadState.Appending
            }
        }
        loadState.emit(state)
        // A refresh asks for page 1 but moves page only on success, so after a failed refresh
        // paging continues from where it was.
        val requestedPage = if (isRefresh) 1 else page

        // Any exception, including the cancellation thrown out of withContext when refresh cancels
        // this job, is logged and becomes an Error here.
        val result: NetworkResponse<PageModel<PostShortResponse>> = try {
            Success(withContext(Dispatchers.IO) { api.getUserFeeds(requestedPage, pageSize) })
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }
        // A cancelled load stops here without touching the list, page, load state or guard, which
        // is why refresh reopens the guard itself.
        if (!isActive) return@launch
        if (result is Success) {
            if (isRefresh) {
                feeds.emit(result.data.items)
            } else {
                val newFeeds = feeds.value.toMutableList().apply { addAll(result.data.items) }
                feeds.emit(newFeeds)
            }
            page = requestedPage + 1
            isMoreDataAvailable = result.data.totalItems > feeds.value.size
        } else if (result is Error) {
            // On failure the list and page stay as they were, so the next call retries the same
            // page.
            events.emit(ProfileFeedEvents.ShowSnackBar(R.string.ERROR))
        }

        loadState.emit(ProfileFeedViewState.LoadState.None)
        isFetchingAvailable = true
    }

    fun toggleCompactView() = viewModelScope.launch {
        isCompactView.emit(!isCompactView.value)
    }

    fun refresh() {
        // Cancelling first keeps a stale page from being appended after the list is replaced.
        loadJob?.cancel()
        isFetchingAvailable = true
        loadFeeds(true)
    }

}
