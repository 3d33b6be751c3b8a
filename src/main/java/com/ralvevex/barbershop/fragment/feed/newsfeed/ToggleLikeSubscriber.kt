/*
 * Sends a like toggle for one feed item through the feed repository, and rolls the item back if
 * the request fails. The adapter, feed and error listener are held in fields that each request
 * overwrites. The error callback stores its own captured values again before calling onError, so
 * onError works on the failed request's item. onError reports the error first, then flips isLiked,
 * moves likesCount one step in the new direction and refreshes the whole adapter.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Keeps the feed, adapter and listener of the request being handled, so a failure rolls back the
 * feed whose request failed.
 */
class ToggleLikeSubscriber(private val feedRepository: FeedRepository) {

    companion object {
        private val TAG = "ToggleLikeSubscriber"
    }

    private lateinit var adapter: RecyclerView.Adapter<*>
    private lateinit var feed: FeedModel
    private lateinit var onErrorListener: (errorId: Int?, errorMsg: String?) -> Unit

    fun request(
            coroutineContext: CoroutineContext,
            feed: FeedModel,
            adapter: RecyclerView.Adapter<*>,
            success: () -> Unit = {},
            onErrorListener: (errorId: Int?, errorMsg: String?) -> Unit
    ) {
        this.feed = feed
        this.adapter = adapter
        this.onErrorListener = onErrorListener
        val toggleFeedLikeModel = ToggleFeedLikeModel(feed.id)
        // The captured feed, adapter and listener are restored here because a later request may
        // have replaced the fields before this one fails.
        feedRepository.toggleFeedLike(toggleFeedLikeModel, coroutineContext, success) { errorId, errorMsg ->
            this.feed = feed
            this.adapter = adapter
            this.onErrorListener = onErrorListener
            onError(errorId, errorMsg)
        }
    }

    fun onError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onError")
        onErrorListener.invoke(errorId, errorMsg)
        feed.isLiked = !feed.isLiked
        // For example, isLiked true with likesCount 5 becomes isLiked false with likesCount 4.
        feed.likesCount = if (feed.isLiked) feed.likesCount + 1 else feed.likesCount - 1
        adapter.notifyDataSetChanged()
    }

}
