/*
 * Declares the Retrofit endpoints for the post feed: listing, reading and sharing posts, saved
 * posts, comments, likes, saving, reporting, tag, category and author lookups, link previews, post
 * creation and image upload. The ids returned by the lookups match the id lists that
 * getFeedsPaginated filters on. Calls returning a model throw Retrofit's HttpException on a
 * non-2xx status, and for the Unit-returning ones that exception is the only sign of failure.
 */
package com.ralvevex.barbershop.component.network.api

import com.ralvevex.barbershop.fragment.bookingV2.model.PageModel
import com.ralvevex.barbershop.fragment.feedV2.model.CreateCommentRequest
import com.ralvevex.barbershop.fragment.feedV2.model.CreateFeedRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedCommentResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedIdResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedImageUploadResponse
import com.ralvevex.barbershop.fragment.feedV2.model.FeedLikeRequest
import com.ralvevex.barbershop.fragment.feedV2.model.FeedShareInfoResponse
import com.ralvevex.barbershop.fragment.feedV2.model.MetadataResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostAuthor
import com.ralvevex.barbershop.fragment.feedV2.model.PostCategory
import com.ralvevex.barbershop.fragment.feedV2.model.PostFullResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostShortResponse
import com.ralvevex.barbershop.fragment.feedV2.model.PostSorting
import com.ralvevex.barbershop.fragment.feedV2.model.PostTag
import com.ralvevex.barbershop.fragment.feedV2.model.SavedFeedResponse
import com.ralvevex.barbershop.fragment.feedV2.model.UpdateCommentRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApiV2 {

    @GET("/feed/mobile/{feedId}")
    suspend fun getFullFeed(@Path("feedId") feedId: Int): PostFullResponse

    @GET("/feed/share/{feedId}")
    suspend fun getFeedShareInfo(@Path("feedId") feedId: Int): FeedShareInfoResponse

    @GET("/feed/mobile/save")
    suspend fun getSavedFeedsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): PageModel<SavedFeedResponse>

    /**
     * Each id list defaults to empty, and Retrofit writes no parameter for an empty list, so an
     * unfiltered call sends only the non-null paging, search and sort values; authorIds [3, 5]
     * becomes authorIds=3&authorIds=5.
     */
    @GET("/feed/mobile")
    suspend fun getFeedsPaginated(
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
        @Query("search") searchQuery: String? = null,
        @Query("sortBy") sortBy: PostSorting? = null,
        @Query("tagIds") tagId: List<Int> = emptyList(),
        @Query("categoryIds") categoryId: List<Int> = emptyList(),
        @Query("authorIds") authorId: List<Int> = emptyList(),
    ): PageModel<PostShortResponse>

    /**
     * Comments are paged per post through the path id; null paging values are left out of the
     * query.
     */
    @GET("/feed/{feedId}/comments/pagination")
    suspend fun getComments(
        @Path("feedId") feedId: Int,
        @Query("pageNumber") pageNumber: Int? = null,
        @Query("pageSize") pageSize: Int? = null,
    ): PageModel<FeedCommentResponse>

    @POST("/feed/app/addcomment")
    suspend fun createComment(@Body request: CreateCommentRequest): FeedCommentResponse

    /**
     * No id appears in the path, so the request body alone decides which comment is updated.
     */
    @PUT("/comment")
    suspend fun updateComment(@Body request: UpdateCommentRequest): FeedCommentResponse

    @DELETE("/feed/app/deletecomment/{commentId}")
    suspend fun deleteComment(@Path("commentId") commentId: Int)

    /**
     * Liking sends a body rather than a path id and returns nothing, so success is only the
     * absence of an exception.
     */
    @POST("/feed/app/like")
    suspend fun likeFeed(@Body request: FeedLikeRequest)

    @PATCH("/feed/mobile/save/{feedId}")
    suspend fun saveFeed(@Path("feedId") feedId: Int)

    /**
     * The report text travels as a required query parameter, URL-encoded by Retrofit, not as a
     * body.
     */
    @POST("/feed/mobile/report/{feedId}")
    suspend fun reportFeed(
        @Path("feedId") feedId: Int,
        @Query("message") message: String,
    )

    /**
     * count is sent under the key take; both arguments are omitted when null, the same shape the
     * category and author lookups use.
     */
    @GET("/feed/tag/select")
    suspend fun getTags(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null,
    ): List<PostTag>

    @GET("/feed/category/select")
    suspend fun getCategories(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null,
    ): List<PostCategory>

    @GET("/feed/author/select")
    suspend fun getAuthors(
        @Query("search") query: String? = null,
        @Query("take") count: Int? = null,
    ): List<PostAuthor>

    /**
     * The url is sent as a query value that Retrofit encodes, so a link with its own ? and &
     * characters arrives intact.
     */
    @GET("/feed/form/fetchurl")
    suspend fun getMetadataForUrl(@Query("url") url: String): MetadataResponse

    @POST("/feed/mobile")
    suspend fun createPost(@Body request: CreateFeedRequest): FeedIdResponse

    @Multipart
    @POST("/feed/form/uploadimage")
    suspend fun uploadImageForPost(@Part file: MultipartBody.Part): FeedImageUploadResponse
}
