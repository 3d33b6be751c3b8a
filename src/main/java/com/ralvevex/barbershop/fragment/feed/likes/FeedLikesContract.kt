/*
 * Pairs a presenter that requests one feed item's likes with a view that gets either the list or
 * an error and also acts as the swipe-refresh listener.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.barbershop.model.feed.LikeModel

interface FeedLikesContract {

    abstract class Presenter : BasePresenter() {

        internal abstract fun requestLikesList(feedId: Int)
    }

    interface View : OnDrawerOptionEnabled, SwipeRefreshLayout.OnRefreshListener {

        fun onLikesListRequestSuccess(likes: List<LikeModel>)

        fun onLikesListRequestError(errorId: Int?, errorMsg: String?)
    }
}
