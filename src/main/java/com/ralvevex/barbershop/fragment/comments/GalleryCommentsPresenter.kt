/*
 * Presenter for comments on a gallery album file. It fulfils the same presenter contract as
 * FeedCommentsPresenter but routes every request through the gallery repository. Each request
 * passes the presenter's coroutineContext, a success callback into the view, and a
 * gallery-specific error handler for that view. Saving comment counts, saving feed likes and
 * deleting feeds do nothing here. Sharing hands an image attachment to the view instead of
 * building text.
 */
package com.ralvevex.barbershop.fragment.comments

import com.ralvevex.barbershop.activity.base.BaseContract
import com.ralvevex.barbershop.component.network.repository.GalleryRepository
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.file.ServerAttachmentType
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.model.serverattachment.ServerAttachment

import timber.log.Timber

class GalleryCommentsPresenter(
        private val view: CommentsContract.View,
        private val baseContract: BaseContract
) : CommentsContract.FeedPresenter() {

    private val galleryRepository: GalleryRepository = baseContract.galleryRepository

    /**
     * Unlike the feed version, both the last item id and count are forwarded to the repository.
     * isPagination is carried through to the view.
     */
    override fun requestCommentsPaginationInfo(albumFileId: Int, id: Int?, count: Int?, isPagination: Boolean) {
        Timber.tag(TAG).v("requestCommentsPaginationInfo $albumFileId")
        galleryRepository.getGalleryAlbumFileCommentsPaginationInfo(
                albumFileId,
                id,
                count,
                coroutineContext,
                { view.onCommentsPaginationInfoRequestSuccess(it, isPagination) },
                galleryCommentsPaginationErrorHandler(view))
    }

    /**
     * Left empty, so gallery comment counts are not stored locally.
     */
    override fun saveCommentCount(commentsObjectId: Int, count: Int) {}

    override fun postComment(commentsObjectId: Int, comment: String) {
        Timber.tag(TAG).v("postComment, commentsObjectId $commentsObjectId, comment $comment")
        val model = GalleryNewCommentModel(commentsObjectId, comment)
        galleryRepository.postGalleryComment(model, coroutineContext, view::onCommentPostSuccess,
                postGalleryCommentErrorHandler(view))
    }

    override fun editComment(id: Int, comment: String) {
        Timber.tag(TAG).v("editComment, id $id, comment $comment")
        val model = EditCommentModel(id, comment)
        // The view receives the locally built model, so it sees the id and text exactly as they
        // were sent.
        galleryRepository.editGalleryComment(model, coroutineContext, { view.onCommentEditSuccess(model) },
                editGalleryCommentErrorHandler(view))
    }

    override fun deleteComment(comment: CommentModel) {
        Timber.tag(TAG).v("deleteComment $comment")
        // The success callback reports the original CommentModel, not just the id that was sent.
        galleryRepository.deleteGalleryComment(comment.id, coroutineContext, { view.onCommentDeleteSuccess(comment) },
                deleteGalleryCommentErrorHandler(view))
    }

    override fun requestToggleLike(itemId: Int) {
        Timber.tag(TAG).v("requestToggleLike")
        // Success goes to galleryToggleLikeDone, while failures use the same
        // toggleLikeErrorHandler as the feed presenter.
        galleryRepository.toggleAlbumItemLike(ToggleAlbumItemLikeModel(itemId), coroutineContext, galleryToggleLikeDone,
                toggleLikeErrorHandler(view))
    }

    override fun shareGalleryItem(galleryItem: AlbumFile) {
        // Only the file name and the IMAGE type are filled in. The view also gets baseContract to
        // complete the share.
        val tmpAttachment = ServerAttachment(fileName = galleryItem.fileName, type = ServerAttachmentType.IMAGE)
        view.shareGalleryItem(tmpAttachment, baseContract)
    }

    /**
     * No feed likes exist for album files, so nothing is stored.
     */
    override fun saveFeedLikes(feedModel: FeedModel?) {
    }

    /**
     * Gallery comments have no feed to delete, so this does nothing.
     */
    override fun requestFeedDelete(feedModel: FeedModel) {}

    companion object {
        private const val TAG = "GalleryCommentsPresenter"
    }
}
