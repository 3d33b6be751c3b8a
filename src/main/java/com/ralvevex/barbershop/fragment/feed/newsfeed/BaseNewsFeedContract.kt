/*
 * Declares the view–presenter pair for a paginated news feed. The View receives outcomes: added,
 * edited, deleted or liked posts, page responses, counter and owner updates, and errors. It also
 * acts as the swipe-to-refresh listener. The abstract Presenter extends BasePresenter and lists
 * the requests the view can issue.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock

interface BaseNewsFeedContract {

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener, BasePaginationListView {

        fun addNewFeed(feed: FeedModel)

        fun editFeed(editFeedModel: EditFeedModel)

        /**
         * isPagination mirrors the flag given to requestFeedPaginationInfo.
         */
        fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>, isPagination: Boolean)

        fun onFeedDeleted(feed: FeedModel)

        /**
         * Both errorId and errorMsg are nullable, so implementations must handle either one, or
         * both, being absent.
         */
        fun onFeedListRequestError(errorId: Int?, errorMsg: String?)

        fun shareFeed(text: String)

        fun likeRequestSuccess(feed: FeedModel)

        fun showErrorMessage(errorId: Int?, errorMsg: String?)

        fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel)

        fun updateOwnerData(rEditOwnerModel: REditOwnerModel)

        /**
         * Unlike the other callbacks, this one takes a FeedModelMock rather than a FeedModel.
         */
        fun updateLikeCounter(feed: FeedModelMock)
    }

    /**
     * The Presenter of this contract's View.
     */
    abstract class Presenter : BasePresenter() {

        abstract fun serverScreenTitle(): String

        abstract fun canUserPostFeed(): Boolean

        abstract fun tryGetIncomingPost()

        /**
         * The same isPagination flag comes back in onFeedPaginationInfoResponseSuccess.
         */
        abstract fun requestFeedPaginationInfo(isPagination: Boolean)

        abstract fun requestFeedDelete(feed: FeedModel)

        /**
         * The adapter is passed along with the feed.
         */
        abstract fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>)

        abstract fun clearLikeStorage()

        abstract fun tryGetEditFeed()

        abstract fun shareFeed(feed: FeedModel)

        abstract fun tryGetCommentsCounter()

        abstract fun tryGetEditedOwnerModel()

        abstract fun getStoredFeedModel()
    }
}
