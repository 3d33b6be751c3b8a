package com.ralvevex.barbershop.component.network.repository

import android.content.SharedPreferences
import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.GalleryApi
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext

/**
 * Puts GalleryApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through onSuccess or onFailed, and is handed tokenErrorHandler. Lists page by the id of the last
 * item received (null for the first page) and a count (null for the server's page size).
 */
class GalleryRepository(private val galleryApi: GalleryApi,
                        private val tokenErrorHandler: TokenErrorHandler,
                        private val sharedPreferences: SharedPreferences) {

    fun getGalleryAlbums(lastId: Int?,
                         count: Int?,
                         coroutineContext: CoroutineContext,
                         onSuccess: (PaginationResponse<Album>) -> Unit,
                         onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.getGalleryAlbums(lastId, count).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun getGalleryAlbumItems(albumId: Int?,
                             lastId: Int?,
                             count: Int?,
                             coroutineContext: CoroutineContext,
                             onSuccess: (PaginationResponse<AlbumFile>) -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.getGalleryAlbumItems(albumId, lastId, count).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    /**
     * The files of every album together.
     */
    fun getGalleryAlbumAllItems(lastId: Int?,
                                count: Int?,
                                coroutineContext: CoroutineContext,
                                onSuccess: (PaginationResponse<AlbumFile>) -> Unit,
                                onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.getGalleryAlbumItems(null, lastId, count).runAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun getGalleryAlbumFileCommentsPaginationInfo(albumFileId: Int,
                                                  lastId: Int?,
                                                  count: Int?,
                                                  coroutineContext: CoroutineContext,
                                                  onSuccess: (PaginationResponse<CommentModel>) -> Unit,
                                                  onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.getGalleryAlbumFileComments(albumFileId, lastId, count).runAsync(coroutineContext, onSuccess,
                onFailed, tokenErrorHandler)
    }

    fun postGalleryComment(model: GalleryNewCommentModel,
                           coroutineContext: CoroutineContext,
                           onSuccess: (CommentModel) -> Unit,
                           onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.postGalleryComment(model).runAsync(coroutineContext, onSuccess, onFailed, tokenErrorHandler)
    }

    fun editGalleryComment(model: EditCommentModel,
                           coroutineContext: CoroutineContext,
                           onSuccess: () -> Unit,
                           onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.editGalleryComment(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun deleteGalleryComment(commentId: Int,
                             coroutineContext: CoroutineContext,
                             onSuccess: () -> Unit,
                             onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.deleteGalleryComment(commentId).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }

    fun toggleAlbumItemLike(model: ToggleAlbumItemLikeModel,
                            coroutineContext: CoroutineContext,
                            onSuccess: () -> Unit,
                            onFailed: (code: Int, errorMessage: String) -> Unit) {
        galleryApi.toggleAlbumItemLike(model).runWithoutResultAsync(coroutineContext, onSuccess, onFailed,
                tokenErrorHandler)
    }
}
