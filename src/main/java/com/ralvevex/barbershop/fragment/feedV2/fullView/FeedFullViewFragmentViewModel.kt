/*
 * Backs a full-screen view of one feed post. On creation it fetches the post by the id from saved
 * state into a LiveData. Save, like and share each call the feed API on the IO dispatcher.
 * Successful save and like flip fields on the already loaded post object and post it again, so
 * they only change the screen once the first load has produced a value. Failures are logged and
 * sent as ShowError events on a shared flow, while a successful share emits a ShareFeed event
 * carrying a ready send intent.
 */
package com.ralvevex.barbershop.fragment.feedV2.fullView

import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.component.AppConfigStorage
import com.ralvevex.barbershop.component.MenuConfigStorage
import com.ralvevex.barbershop.component.network.api.FeedApiV2
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.model.settings.FeedsConfig
import com.ralvevex.barbershop.model.settings.brandgradient.colors
import com.ralvevex.barbershop.util.extension.android.Error
import com.ralvevex.barbershop.util.extension.android.Success
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FeedFullViewFragmentViewModel @Inject constructor(
    private val api: FeedApiV2,
    menuConfigStorage: MenuConfigStorage,
    savedStateHandle: SavedStateHandle,
    appConfigStorage: AppConfigStorage,
) : ViewModel() {

    /**
     * True only when the feeds config exists and its mode is Show; a missing config yields false.
     */
    val likesCommentsVisible = appConfigStorage.feedsConfig?.commentsLikesMode == FeedsConfig.CommentLikeMode.Show

    /**
     * Construction throws IllegalArgumentException when the saved state lacks "feedId", so every
     * API call below has an id.
     */
    val feedId: Int = requireNotNull(savedStateHandle.get<Int>("feedId")) { "Feed ID could not be null" }

    /**
     * Created with no replay or buffer, so events emitted while no collector is active are
     * dropped.
     */
    val events = MutableSharedFlow<FullFeedViewScreenEvent>()

    val brandColor = menuConfigStorage.menuConfig.parsedColor()

    val brandGradient = menuConfigStorage.menuConfig.gradient().colors()

    val feed = MutableLiveData<PostFullResponse>()

    init {
        // Runs after the properties above are initialized, because init blocks follow declaration
        // order; feedId must already be set.
        loadFeedData()
    }

    fun saveFeed() = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            api.saveFeed(feedId)
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> {
                // Changes the loaded object in place and posts that same instance; nothing happens
                // if the load has not finished yet.
                feed.value?.let {
                    // The request sends only the id, so after a successful call the local flag is
                    // simply inverted.
                    it.isSaved = !it.isSaved
                    feed.postValue(it)
                }
            }

            is Error -> {
                events.emit(ShowError(R.string.failed_to_save_feed))
            }
        }
    }

    fun likeFeed() = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            api.likeFeed(FeedLikeRequest(feedId))
            Success(Unit)
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Success -> {
                feed.value?.let {
                    it.isLiked = !it.isLiked
                    // The count follows the new flag: a liked post with 5 likes becomes unliked
                    // with 4, and an unliked one with 5 becomes liked with 6.
                    it.likeCount = if (it.isLiked) it.likeCount + 1 else it.likeCount - 1

                    feed.postValue(it)
                }
            }

            is Error -> {
                events.emit(ShowError(R.string.failed_to_like_feed))
            }
        }
    }

    private fun loadFeedData() = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            Success(api.getFullFeed(feedId))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Error -> {
                events.emit(ShowError(R.string.failed_to_load_feed))
            }

            is Success -> {
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                feed.postValue(response.data)
            }
        }
    }

    fun shareFeed() = viewModelScope.launch(Dispatchers.IO) {
        val response = try {
            Success(api.getFeedShareInfo(feedId))
        } catch (e: Exception) {
            Timber.e(e)
            Error(e)
        }

        when (response) {
            is Error -> {
                events.emit(ShowError(R.string.failed_to_share))
            }

            is Success -> {
                // The intent is built here and handed to the screen, which is expected to start
                // it.
                events.emit(ShareFeed(provideFeedShareIntent(response.data)))
            }
        }
    }

    /**
     * Joins the store link, the shared image URL, the loaded post's title and the share text, with
     * two <br> tags between parts. If the post has not loaded, the title part is appended as
     * "null".
     */
    private fun provideFeedShareIntent(data: FeedShareInfoResponse): Intent {
        val sendIntent = Intent()

        val androidAppLink = "https://play.google.com/store/apps/details?id=com.ralvevex.qrpreview"

        val text = StringBuilder().apply {
            append(androidAppLink)
            append("<br>")
            append("<br>")
            append(data.imageUrl)
            append("<br>")
            append("<br>")
            append(feed.value?.form?.title)
            append("<br>")
            append("<br>")
            append(data.text)
            append("<br>")
        }.toString()

        sendIntent.apply {
            action = Intent.ACTION_SEND
            // FROM_HTML_MODE_LEGACY turns each <br> into a line break, so the receiving app gets
            // styled text with blank lines between the parts.
            putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
            type = "text/plain"
        }

        return sendIntent
    }
}
