/*
 * Wraps FeedApi so callbacks stand in for Deferreds: posts are paged, created, edited, deleted,
 * liked, reported and commented on. Calls whose reply carries a model use runAsync and hand it to
 * success; calls whose reply is not read use runWithoutResultAsync with a no-argument success.
 * getWebPage also goes through runAsync, passing its raw ResponseBody. All calls share the one
 * tokenErrorHandler given at construction.
 */
package com.ralvevex.barbershop.component.network.repository

import com.ralvevex.barbershop.component.network.TokenErrorHandler
import com.ralvevex.barbershop.component.network.api.FeedApi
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
import com.ralvevex.barbershop.util.extension.runAsync
import com.ralvevex.barbershop.util.extension.runWithoutResultAsync
import kotlin.coroutines.CoroutineContext
import okhttp3.ResponseBody

/**
 * Puts FeedApi calls into callback form. Each call runs on the given coroutineContext, reports
 * through success or fail, and is handed tokenErrorHandler.
 */
class FeedRepository(private val feedApi: FeedApi,
                     private val tokenErrorHandler: TokenErrorHandler) {

    /**
     * A null lastId asks for the first page.
     */
    fun requestFeedPaginationInfo(lastId: Int?,
                                  coroutineContext: CoroutineContext,
                                  success: (PaginationResponse<FeedModel>) -> Unit,
                                  fail: (code: Int, errorMessage: String) -> Unit) {
        // Example: pass null, then the id of the last FeedModel in that page to get the next one.
        feedApi.requestFeedPaginationInfo(lastId).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun postFeed(feed: NewFeedModel,
                 coroutineContext: CoroutineContext,
                 success: (FeedModel) -> Unit,
                 fail: (code: Int, errorMessage: String) -> Unit) {
        // success gets the FeedModel the server stored for the NewFeedModel sent.
        feedApi.postFeed(feed).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun editFeed(feed: EditFeedModel,
                 coroutineContext: CoroutineContext,
                 success: (EditFeedModel) -> Unit,
                 fail: (code: Int, errorMessage: String) -> Unit) {
        // success gets an EditFeedModel, not a FeedModel, so the full updated post is not
        // returned.
        feedApi.editFeed(feed).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun deleteFeed(feedId: Int,
                   context: CoroutineContext,
                   success: () -> Unit,
                   fail: (code: Int, errorMessage: String) -> Unit) {
        // The context parameter has a shorter name here but plays the same role as
        // coroutineContext in the other calls.
        feedApi.deleteFeed(feedId).runWithoutResultAsync(context, success, fail, tokenErrorHandler)
    }

    /**
     * The page is handed over unread, for the caller to parse.
     */
    fun getWebPage(url: String,
                   coroutineContext: CoroutineContext,
                   success: (ResponseBody) -> Unit,
                   fail: (code: Int, errorMessage: String) -> Unit) {
        // The ResponseBody handed to success holds an open stream, which the receiver must read
        // and close; tokenErrorHandler is passed here even though the URL may point to any host.
        feedApi.getWebPage(url).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun toggleFeedLike(model: ToggleFeedLikeModel,
                       coroutineContext: CoroutineContext,
                       success: () -> Unit,
                       fail: (code: Int, errorMessage: String) -> Unit) {
        // success takes no argument, so the new like state is not read back from the server.
        feedApi.toggleFeedLike(model).runWithoutResultAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun reportFeed(report: ReportModel,
                   coroutineContext: CoroutineContext,
                   success: () -> Unit,
                   fail: (code: Int, errorMessage: String) -> Unit) {
        // The ReportModel is sent unchanged; nothing comes back to success.
        feedApi.reportFeed(report).runWithoutResultAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun getFeedLikes(feedId: Int,
                     coroutineContext: CoroutineContext,
                     success: (List<LikeModel>) -> Unit,
                     fail: (code: Int, errorMessage: String) -> Unit) {
        // Every like of the post arrives in one list; nothing here is paged.
        feedApi.getFeedLikes(feedId).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    /**
     * A null lastItemId asks for the first page.
     */
    fun getFeedCommentsPaginated(feedId: Int,
                                 lastItemId: Int?,
                                 coroutineContext: CoroutineContext,
                                 success: (PaginationResponse<CommentModel>) -> Unit,
                                 fail: (code: Int, errorMessage: String) -> Unit) {
        // Example: null loads the first page of comments for feedId; after that, pass the id of
        // the last comment received.
        feedApi.getFeedCommentsPaginated(feedId, lastItemId).runAsync(coroutineContext, success, fail,
                tokenErrorHandler)
    }

    fun postComment(model: FeedNewCommentModel,
                    coroutineContext: CoroutineContext,
                    success: (CommentModel) -> Unit,
                    fail: (code: Int, errorMessage: String) -> Unit) {
        // success gets the CommentModel the server created.
        feedApi.postComment(model).runAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun editComment(model: EditCommentModel,
                    coroutineContext: CoroutineContext,
                    success: () -> Unit,
                    fail: (code: Int, errorMessage: String) -> Unit) {
        // Sends the EditCommentModel; the reply is not read, so success takes no argument.
        feedApi.editComment(model).runWithoutResultAsync(coroutineContext, success, fail, tokenErrorHandler)
    }

    fun deleteComment(commentId: Int,
                      coroutineContext: CoroutineContext,
                      success: () -> Unit,
                      fail: (code: Int, errorMessage: String) -> Unit) {
        // Deletes by comment id alone; success takes no argument.
        feedApi.deleteComment(commentId).runWithoutResultAsync(coroutineContext, success, fail, tokenErrorHandler)
    }
}
