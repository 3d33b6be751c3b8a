/*
 * Defines the contract between a comments screen and its presenter. The View receives success and
 * error callbacks for loading comment pages, posting, editing and deleting comments, toggling
 * likes, and deleting or sharing feeds. It also serves as the swipe-refresh listener and the
 * drawer-option hook. Presenter declares the requests a screen can issue, with sharing optional,
 * and FeedPresenter adds feed deletion.
 */
package com.ralvevex.barbershop.fragment.comments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

interface CommentsContract {

    /**
     * A screen showing this view must handle every result below, because each presenter request
     * reports back through one of them.
     */
    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onCommentDeleteSuccess(deletedComment: CommentModel)

        fun onCommentsPaginationInfoRequestSuccess(galleryComment: PaginationResponse<CommentModel>, isPagination: Boolean)

        fun onCommentsPaginationInfoRequestError(errorMessage: Int?, errorMessageTitle: String?)

        fun onFeedDeletedSuccessfully(feed: FeedModel)

        fun onFeedDeleteFailed()

        fun onCommentPostSuccess(newComment: CommentModel)

        fun onCommentRequestError(errorMessage: Int?, errorMessageTitle: String?)

        fun shareFeedItem(feedLink: String)

        fun shareGalleryItem(attachment: ServerAttachment, initterView: BaseContract)

        fun onCommentEditSuccess(editedComment: EditCommentModel)

        fun onToggleLikeError(errorMessage: Int?, errorMessageTitle: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun postComment(objectId: Int, comment: String)

        abstract fun saveCommentCount(objectId: Int, commentCount: Int)

        abstract fun requestCommentsPaginationInfo(objectId: Int,
                                                   paginationId: Int?,
                                                   perPage: Int?,
                                                   isPaginationRequest: Boolean)

        abstract fun deleteComment(deletedComment: CommentModel)

        abstract fun saveFeedLikes(item: FeedModel?)

        /**
         * Both share hooks default to doing nothing, so a presenter that does not override them
         * silently ignores share requests.
         */
        open fun shareFeedItem(model: FeedModel) { }

        open fun shareGalleryItem(item: AlbumFile) { }

        abstract fun editComment(commentId: Int, text: String)

        abstract fun requestToggleLike(commentId: Int)
    }

    /**
     * Only this subclass can request feed deletion. That request pairs with the View's
     * onFeedDeletedSuccessfully and onFeedDeleteFailed callbacks.
     */
    abstract class FeedPresenter : Presenter() {
        abstract fun requestFeedDelete(feed: FeedModel)
    }
}
