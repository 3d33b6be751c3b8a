/*
 * Presenter for comments on a feed item. Each view action is handed to the feed repository
 * together with the presenter's coroutineContext, a success callback that reports back to the
 * view, and an error handler built for that view. Two kinds of data are saved locally. Comment
 * counts go through a repository that is created on first use and registered with addCloseable.
 * Likes go through the likes storage taken from baseContract. Sharing needs no request: the text
 * is built here from the feed description and a share link.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.module.LikesCounterSharePrefStorage
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.repository.feed.CommentCounterRepository
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.FeedNewCommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType
import com.ralvevex.barbershop.util.getFeedShareLink

import timber.log.Timber

class FeedCommentsPresenter(
        private val view: CommentsContract.View,
        private val baseContract: BaseContract
) : CommentsContract.FeedPresenter() {

    private val requestManager: FeedRepository = baseContract.feedRepository
    private val likesStorage: LikesCounterSharePrefStorage = baseContract.likeStorage
    private lateinit var commentCounterRepository: CommentCounterRepository

    override fun saveCommentCount(feedId: Int, count: Int) {
        // The repository is created only on the first save, so a presenter that never saves a
        // count never opens one, and addCloseable registers it with the base presenter.
        if (!this::commentCounterRepository.isInitialized) {
            commentCounterRepository = CommentCounterRepository().also(::addCloseable)
        }
        commentCounterRepository.add(RCommentCounterModel().apply {
            this.feedId = feedId
            this.commentCount = count
        })
    }

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.tag(TAG).v("postComment, commentsObjectId $commentsObjectId, comment $comment")
        // The success reference receives the repository's result directly, with no mapping in
        // between.
        requestManager.postComment(FeedNewCommentModel(commentsObjectId, comment), coroutineContext, view::onCommentPostSuccess,
                postCommentErrorHandler(view))
    }

    override fun editComment(id: Int, comment: String) {
        Timber.tag(TAG).v("editComment, id $id, comment $comment")
        EditCommentModel(id, comment).let {
            requestManager.editComment(it, coroutineContext, { view.onCommentEditSuccess(it) },
                    editCommentErrorHandler(view))
        }
    }

    override fun deleteComment(comment: CommentModel) {
        Timber.tag(TAG).v("deleteComment $comment")
        // Only the id is sent. On success the original CommentModel is reported, so the view can
        // remove that exact item.
        requestManager.deleteComment(comment.id, coroutineContext, { view.onCommentDeleteSuccess(comment) },
                deleteCommentErrorHandler(view))
    }

    override fun requestToggleLike(itemId: Int) {
        // Success goes to feedToggleLikeDone, a callback value passed as it stands, rather than to
        // a lambda that calls the view.
        requestManager.toggleFeedLike(ToggleFeedLikeModel(itemId), coroutineContext, feedToggleLikeDone, toggleLikeErrorHandler(view))
    }

    override fun requestCommentsPaginationInfo(commentsObjectId: Int, lastItemId: Int?, count: Int?, isPagination: Boolean) {
        Timber.tag(TAG).v("requestCommentsList $commentsObjectId")
        // isPagination is captured and passed back with the result, so the view can tell a first
        // load from an appended page.
        requestManager.getFeedCommentsPaginated(commentsObjectId, lastItemId, coroutineContext, { view.onCommentsPaginationInfoRequestSuccess(it, isPagination) },
                commentsPaginationErrorHandler(view))
    }

    override fun shareFeedItem(feedModel: FeedModel) {
        view.shareFeedItem(getSharedText(feedModel))
    }

    override fun saveFeedLikes(feedModel: FeedModel?) {
        // A null model stores nothing. Otherwise only the id and the current like count are kept,
        // wrapped in FeedModelMock.
        feedModel?.let {
            likesStorage.store(FeedModelMock(feedModel.id, feedModel.likesCount))
        }
    }

    /**
     * The result is the type-dependent description, a newline, then a link built from shareConfig
     * and the id as a string. For id 42, the link is built from "42".
     */
    private fun getSharedText(model: FeedModel): String =
            "${model.descriptionByType()}\n${getFeedShareLink(baseContract.appConfigStorage.appSettings.shareConfig, model.id.toString())}"

    override fun requestFeedDelete(feedModel: FeedModel) {
        // Both outcomes are logged. On failure the view is told first, and then the code and
        // message are logged.
        requestManager.deleteFeed(feedModel.id, coroutineContext, {
            Timber.d("Deleted feed with id ${feedModel.id}")
            view.onFeedDeletedSuccessfully(feedModel)
        }, { errorCode, errorMsg ->
            view.onFeedDeleteFailed()
            Timber.d("Error $errorCode: $errorMsg")
        })
    }

    companion object {
        private const val TAG = "FeedCommentsPresenter"
    }
}
