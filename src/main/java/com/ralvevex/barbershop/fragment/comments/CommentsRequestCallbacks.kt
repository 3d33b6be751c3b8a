package com.ralvevex.barbershop.fragment.comments

import timber.log.Timber

/**
 * Callbacks the comment presenters hand to the repositories: each failure goes to the view method
 * for its kind of request, with the code and message the repository reports.
 */
fun commentsPaginationErrorHandler(view: CommentsContract.View): (Int, String) -> Unit =
        view::onCommentsPaginationInfoRequestError

fun galleryCommentsPaginationErrorHandler(view: CommentsContract.View): (Int, String) -> Unit =
        view::onCommentsPaginationInfoRequestError

fun postCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun editCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun deleteCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun postGalleryCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun editGalleryCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun deleteGalleryCommentErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onCommentRequestError

fun toggleLikeErrorHandler(view: CommentsContract.View): (Int, String) -> Unit = view::onToggleLikeError

/**
 * A like toggled on the server needs nothing more: the screen already shows the new state.
 */
val feedToggleLikeDone: () -> Unit = { Timber.d("Feed like toggled") }

val galleryToggleLikeDone: () -> Unit = { Timber.d("Gallery item like toggled") }
