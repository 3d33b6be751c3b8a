/*
 * Keeps a paged list of feed posts. Each page comes from FeedApiV2 using the current search query
 * and the selected tag, category and author filters, and is appended to one list that feeds
 * publishes. Loading states, errors and share data reach the screen as one-shot events on
 * feedEvents. loadMoreFeeds and refreshFeeds share the paging state, and a refresh cancels the
 * running load and resets the page, list and flags before asking for page one. A like changes the
 * matching item only after the server call succeeds.
 */
package com.ralvevex.barbershop.fragment.feedV2.feedsList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AccountManager
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.NavigationItem
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Note:
 * [searchQuery] is kept in [savedStateHandle] so it survives recreation of the fragment.
 */
class FeedListFragmentViewModel @Inject constructor(
    private val calls: FeedApiV2,
    private val savedStateHandle: SavedStateHandle,
    private val accountManager: AccountManager,
    private val menuConfigStorage: MenuConfigStorage,
    appConfigStorage: AppConfigStorage
) : ViewModel() {

    /**
     * True only when the feeds config allows AdminClient posting; a missing feeds config yields
     * false.
     */
    val canCreateFeed = appConfigStorage.feedsConfig?.postAccess == FeedsConfig.PostAccess.AdminClient

    private val feedsList = mutableListOf<PostShortResponse>()
    /**
     * Turns false once a page comes back shorter than pagingSize, after which loadMoreFeeds does
     * nothing until a refresh.
     */
    private var isMoreDataAvailable = true
    /**
     * Cleared when a load starts and set again when it ends, so a second call made in between
     * returns at once.
     */
    private var isFetchAvailable = true
    private var loadJob: Job? = null

    /**
     * One-based number of the next page to request; it moves on only after a successful page.
     */
    private var pageNumber = 1
    private val pagingSize = 20

    /**
     * Starts from the value saved earlier, and each assignment writes through to the same key.
     */
    var searchQuery: String? = savedStateHandle["searchQuery"]
        set(value) {
            field = value
            savedStateHandle["searchQuery"] = value
        }

    /**
     * RENDEZVOUS has no buffer: send suspends until the screen receives, while trySend drops the
     * event if no receiver is waiting.
     */
    val feedEvents = Channel<FeedListScreenEvent>(Channel.RENDEZVOUS)

    val feeds = MutableLiveData<List<PostShortResponse>>()
    val tags = MutableLiveData<List<PostTag>>()

    val selectedCategories = mutableSetOf<PostCategory>()
    val selectedAuthors = mutableSetOf<PostAuthor>()
    val selectedTags = mutableSetOf<PostTag>()

    val brandColor = menuConfigStorage.menuConfig.parsedColor()
    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val isLoggedIn: Boolean
        get() = accountManager.isTokenExist()

    init {
        loadMoreFeeds()
    }

    fun onSearchQueryEntered(query: String?) {
        searchQuery = query
    }

    fun provideToolbarTitle(): String {
        return menuConfigStorage.findNavigationItemTitleByType(NavigationItem.MenuType.FEED)
    }

    fun loadMoreFeeds() = viewModelScope.launch {
        if (!isFetchAvailable || !isMoreDataAvailable) return@launch

        isFetchAvailable = false
        // The launched coroutine's own Job, kept so refreshFeeds can cancel this load.
        loadJob = coroutineContext[Job]

        // An empty list means the first page, so the screen gets InitialLoading, and otherwise
        // PaginationLoading; send suspends until the screen takes the event.
        if (feedsList.isEmpty()) {
            feedEvents.send(InitialLoading)
        } else {
            feedEvents.send(PaginationLoading)
        }

        val response = try {
            // Read before the switch to Dispatchers.IO, so the request uses the state from when
            // the load began and the mutable sets are not read on the IO thread.
            val page = pageNumber
            val query = searchQuery
            val tagIds = selectedTags.map { it.id }
            val categoryIds = selectedCategories.map { it.id }
            val authorIds = selectedAuthors.map { it.id }
            Success(
                withContext(Dispatchers.IO) {
                    calls.getFeedsPaginated(
                        pageNumber = page,
                        pageSize = pagingSize,
                        searchQuery = query,
                        tagId = tagIds,
                        categoryId = categoryIds,
                        authorId = authorIds
                    )
                }
            )
        } catch (e: CancellationException) {
            // Rethrown so a cancel from refreshFeeds ends the coroutine instead of being logged
            // and shown as a load failure.
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Error -> {
                // trySend drops the error if the screen is not receiving at that moment.
                feedEvents.trySend(NetworkError(R.string.failed_to_load_feeds))
            }
            is Success -> {
                // With pagingSize 20, a page of 20 items lets paging go on, while a page of 13
                // sets isMoreDataAvailable to false.
                val page = response.data
                feedsList.addAll(page.items)
                feeds.postValue(feedsList)
                pageNumber++
                isMoreDataAvailable = page.items.size >= pagingSize
            }
        }

        // Skipped when the load is cancelled; refreshFeeds sets the flag itself.
        isFetchAvailable = true
    }

    fun refreshFeeds() {
        // Cancelling before clearing keeps the old load from adding its page to the new list.
        loadJob?.cancel()
        pageNumber = 1
        feedsList.clear()
        isFetchAvailable = true
        isMoreDataAvailable = true

        loadMoreFeeds()
    }

    fun toggleFeedLike(feed: PostShortResponse) = viewModelScope.launch {
        val response = try {
            withContext(Dispatchers.IO) { calls.likeFeed(FeedLikeRequest(feed.id)) }
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        // A failed call changes nothing besides the log entry.
        when (response) {
            is Error -> Unit
            is Success -> {
                // The like is flipped locally: 5 likes and not liked becomes 6 and liked, while 5
                // and liked becomes 4 and not liked.
                val newFeed = feed.copy(
                    likeCount = if (!feed.isLiked) feed.likeCount + 1 else feed.likeCount - 1,
                    isLiked = !feed.isLiked
                )

                // indexOf compares with equals, so only an item equal to the one passed in is
                // replaced.
                val feedIndex = feedsList.indexOf(feed)
                // The feed may be gone from the list (refreshed or already replaced)
                if (feedIndex != -1) {
                    feedsList[feedIndex] = newFeed
                    feeds.postValue(feedsList)
                }
            }
        }
    }

    /**
     * Runs wholly on Dispatchers.IO; both outcomes go out with trySend, so they are lost if the
     * screen is not receiving.
     */
    fun shareFeed(feed: PostShortResponse) = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            Success(calls.getFeedShareInfo(feed.id))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Error -> {
                feedEvents.trySend(NetworkError(R.string.failed_to_share))
            }
            is Success -> {
                feedEvents.trySend(ShareFeed(feed, response.data))
            }
        }
    }

    /**
     * Empties all three filter sets, then reloads from page one.
     */
    fun clearFilters() {
        selectedTags.clear()
        selectedCategories.clear()
        selectedAuthors.clear()

        refreshFeeds()
    }

    fun clearQuery() {
        // Only clears the stored query; nothing is reloaded here.
        searchQuery = null
    }
}
