/*
 * Declares the Retrofit endpoints for the feed: paging posts, creating, editing and deleting them,
 * likes, reports and comments, plus a raw fetch of any URL. The comment edit and delete share
 * their paths with the gallery's comment calls in GalleryApi. Every method returns a Deferred, and
 * FeedRepository wraps each one in callbacks.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.comment.EditCommentModel
import com.ralvevex.barbershop.model.comment.commentmodel.CommentModel
import com.ralvevex.barbershop.model.comment.newcomment.FeedNewCommentModel
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.model.feed.NewFeedModel
import com.ralvevex.barbershop.model.feed.ReportModel
import com.ralvevex.barbershop.model.feed.ToggleFeedLikeModel
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FeedApi {

    /**
     * Pages by the id of the last post received; a null id asks for the first page.
     */
    @GET("Feed/app/pagination")
    fun requestFeedPaginationInfo(@Query("id") lastId: Int?): Deferred<PaginationResponse<FeedModel>>

    /**
     * Sends a NewFeedModel and gets back the stored FeedModel.
     */
    @POST("Feed/app")
    fun postFeed(@Body feed: NewFeedModel): Deferred<FeedModel>

    /**
     * Returns an EditFeedModel rather than a full FeedModel.
     */
    @PUT("Feed/app")
    fun editFeed(@Body feed: EditFeedModel): Deferred<EditFeedModel>

    /**
     * The reply body is left unparsed; only success or failure counts.
     */
    @DELETE("Feed/app/{feedId}")
    fun deleteFeed(@Path("feedId") feedId: Int): Deferred<ResponseBody>

    /**
     * Fetches any page, for reading its Open Graph tags.
     */
    @GET
    fun getWebPage(@Url url: String): Deferred<ResponseBody>

    /**
     * Returns no model, so the new like state is not read back from the response.
     */
    @POST("Feed/app/like")
    fun toggleFeedLike(@Body model: ToggleFeedLikeModel): Deferred<ResponseBody>

    @POST("Feed/app/report")
    fun reportFeed(@Body report: ReportModel): Deferred<ResponseBody>

    /**
     * Not paged: every like of the post comes in one list.
     */
    @GET("Feed/app/{feedId}/likes")
    fun getFeedLikes(@Path("feedId") feedId: Int): Deferred<List<LikeModel>>

    /**
     * Pages like the feed: pass the last comment id received, or null for the first page.
     */
    @GET("Feed/app/{feedId}/comments")
    fun getFeedCommentsPaginated(@Path("feedId") feedId: Int,
                                 @Query("id") lastItemId: Int?): Deferred<PaginationResponse<CommentModel>>

    /**
     * The created comment comes back as a CommentModel.
     */
    @POST("Comment/feed")
    fun postComment(@Body model: FeedNewCommentModel): Deferred<CommentModel>

    /**
     * Same path and body type as GalleryApi.editGalleryComment.
     */
    @PUT("Comment")
    fun editComment(@Body model: EditCommentModel): Deferred<ResponseBody>

    /**
     * Same path as GalleryApi.deleteGalleryComment.
     */
    @DELETE("Comment/{commentId}")
    fun deleteComment(@Path("commentId") commentId: Int): Deferred<ResponseBody>
}
