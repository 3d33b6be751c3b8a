/*
 * Loads the user's saved feed posts from FeedApiV2 one page at a time and exposes the growing list
 * through the posts LiveData. It also holds a list/grid layout mode and brand colours read from
 * the menu config. Creating the view model requests the first page, and each later call to
 * loadFeeds appends the next page. Two flags keep only one request running at a time and stop
 * paging once a short page arrives. Toggling the mode re-posts the current list so observers
 * redraw it in the other layout.
 */
package com.ralvevex.barbershop.fragment.feedV2.saved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.NetworkResponse
import com.ralvevex.barbershop.util.extension.android.Success

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class SavedFeedsFragmentViewModel @Inject constructor(
    private val feedApi: FeedApiV2,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The page number goes up only after a successful response, so a failed page is requested
     * again on the next call.
     */
    private var page = 1
    private var pageSize = 20
    private var isFetchAvailable = true
    private var isMoreDataAvailable = true
    private val postsList: MutableList<SavedFeedResponse> = mutableListOf()

    val posts: MutableLiveData<List<SavedFeedResponse>> = MutableLiveData()

    /**
     * Taken from the "layoutMode" entry of the saved state when present, otherwise List;
     * toggleMode does not write the new value back to the handle.
     */
    var mode: LayoutMode =
        savedStateHandle.get<LayoutMode>("layoutMode") ?: LayoutMode.List

    fun toggleMode() {
        mode = if (mode == LayoutMode.List) LayoutMode.Grid else LayoutMode.List
        posts.postValue(postsList)
    }

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    init {
        loadFeeds()
    }

    fun loadFeeds() = viewModelScope.launch {

        // The flags are read and written on the viewModelScope main dispatcher; only the API call
        // switches to IO.
        if (!isFetchAvailable || !isMoreDataAvailable) return@launch

        isFetchAvailable = false

        val networkResponse: NetworkResponse<PageModel<SavedFeedResponse>> =
            try {
                val feedsResponse = withContext(Dispatchers.IO) {
                    feedApi.getSavedFeedsPaginated(page, pageSize)
                }
                Success(feedsResponse)
            } catch (error: Exception) {
                Timber.e(error)
                Error(error)
            }

        if (networkResponse is Success) {
            val pageModel = networkResponse.data
            page++
            postsList.addAll(pageModel.items)
            // A full page means more may follow: with pageSize 20, 20 items keep paging on, while
            // 7 items stop every later call.
            isMoreDataAvailable = pageModel.items.size >= pageSize
            // Posts a copy, so each load hands observers a new list instance.
            posts.postValue(postsList.toList())
        }

        if (networkResponse is Error) {
            Timber.e(networkResponse.error)
        }

        isFetchAvailable = true
    }
}
