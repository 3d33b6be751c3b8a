/*
 * Wraps either a feed item or an album file so that a row can read likes, toggle them and share
 * without checking which one it holds. The reads fall back to albumFile with !!, so at least one
 * model must be non-null. Setting liked updates the model at once, sends the toggle request, and
 * moves the count by one.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile

class LikableAndSharableViewModel(
        private val feedModel: FeedModel? = null,
        private val albumFile: AlbumFile? = null,
        private val presenter: CommentsContract.Presenter
) {

    /**
     * When feedModel is null this reads albumFile!!.id, so constructing with both models null
     * throws.
     */
    val id = feedModel?.id ?: albumFile!!.id

    private var likesOffset = 0

    var liked: Boolean
        get() = feedModel?.isLiked ?: albumFile!!.isLiked
        set(isLiked) {
            feedModel?.isLiked = isLiked
            albumFile?.isLiked = isLiked
            presenter.requestToggleLike(id)
            // Example: liking a feed with 10 likes makes the offset 1 and the count 11, and then
            // the offset is reset to 0.
            when {
                isLiked -> ++likesOffset
                else -> --likesOffset
            }
            // When a model is null, the safe-call assignment is skipped and its right side is not
            // evaluated, so the !! does not throw.
            feedModel?.likesCount = feedModel?.likesCount!! + likesOffset
            albumFile?.amountOfLikes = albumFile?.amountOfLikes!! + likesOffset
            likesOffset = 0
        }

    val likesCount: Int
        get() = feedModel?.likesCount ?: albumFile!!.amountOfLikes

    /**
     * The feed model wins if both are set, and the exception is reached only when both are null.
     */
    fun share() = when {
        feedModel != null -> presenter.shareFeedItem(feedModel)
        albumFile != null -> presenter.shareGalleryItem(albumFile)
        else -> throw IllegalStateException("One of those options should be non null")
    }
}
