/*
 * Declares Retrofit endpoints for the gallery: paged albums, paged album files, paged comments on
 * one file, comment create, edit and delete, and liking a file. A null albumId, id or count is
 * left out of the query string, and each returned Deferred is awaited by the caller.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.GalleryNewCommentModel
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.ToggleAlbumItemLikeModel
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Lists page by the id of the last item received (null for the first page) and a page size
 * (null for the server's default).
 */
interface GalleryApi {

    /**
     * Example: lastId null and count 10 asks for the first ten albums; the next call passes the id
     * of the last album in that page.
     */
    @GET("Gallery/app/albums")
    fun getGalleryAlbums(@Query("id") lastId: Int?,
                         @Query("count") count: Int?): Deferred<PaginationResponse<Album>>

    /**
     * Without an album id the files of every album are listed.
     */
    @GET("Gallery/app/files")
    fun getGalleryAlbumItems(@Query("albumId") albumId: Int?,
                             @Query("id") lastId: Int?,
                             @Query("count") count: Int?): Deferred<PaginationResponse<AlbumFile>>

    /**
     * The file id goes in the path; paging follows the same lastId and count rule as the albums.
     */
    @GET("Gallery/app/file/{albumFileId}/comments")
    fun getGalleryAlbumFileComments(@Path("albumFileId") albumFileId: Int,
                                    @Query("id") lastId: Int?,
                                    @Query("count") count: Int?): Deferred<PaginationResponse<CommentModel>>

    /**
     * The created comment comes back as a CommentModel, as with FeedApi.postComment.
     */
    @POST("Comment/gallery")
    fun postGalleryComment(@Body model: GalleryNewCommentModel): Deferred<CommentModel>

    /**
     * Same path and body type as FeedApi.editComment.
     */
    @PUT("Comment")
    fun editGalleryComment(@Body model: EditCommentModel): Deferred<ResponseBody>

    /**
     * Same path as FeedApi.deleteComment; only the status counts.
     */
    @DELETE("Comment/{commentId}")
    fun deleteGalleryComment(@Path("commentId") commentId: Int): Deferred<ResponseBody>

    /**
     * Returns no model; the reply body is left unparsed.
     */
    @POST("Gallery/app/like")
    fun toggleAlbumItemLike(@Body model: ToggleAlbumItemLikeModel): Deferred<ResponseBody>
}
