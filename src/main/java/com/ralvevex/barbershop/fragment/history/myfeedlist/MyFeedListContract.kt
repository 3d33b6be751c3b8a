/*
 * Declares the contract between a paged feed-list view and its presenter. The view asks the
 * presenter for pages, like toggles, deletion and sharing, and the presenter answers through the
 * View callbacks with results or errors.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import androidx.recyclerview.widget.RecyclerView

import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.BasePaginationListView
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.feed.FeedModel

interface MyFeedListContract {

    interface View : BasePaginationListView {
        fun onFeedDeleted(feed: FeedModel)
        fun shareFeed(text: String)
        /**
         * isPagination tells the view whether this page follows earlier ones; MyFeedListFragment
         * uses it to decide whether an empty reply hides the list.
         */
        fun onFeedPaginationInfoResponseSuccess(modelList: PaginationResponse<FeedModel>, isPagination: Boolean)
        fun showErrorMessage(errorId: Int?, errorMsg: String?)
    }

    abstract class Presenter : BasePresenter() {

        abstract fun requestUserFeedList(isPagination: Boolean)
        abstract fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>)
        abstract fun requestFeedDelete(feed: FeedModel)
        abstract fun shareFeed(feed: FeedModel)
    }
}
