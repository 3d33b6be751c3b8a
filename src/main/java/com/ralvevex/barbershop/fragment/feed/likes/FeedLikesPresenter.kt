/*
 * Forwards a likes request for one feed item to the FeedRepository taken from MenuController. It
 * passes the presenter's coroutineContext and the view's success and error methods as callbacks,
 * so results go straight to the view without coming back through the presenter.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import timber.log.Timber

class FeedLikesPresenter(
    private val view: FeedLikesContract.View,
    menuController: MenuController
) : FeedLikesContract.Presenter() {

    private val requestManager: FeedRepository = menuController.feedRepository

    override fun requestLikesList(feedId: Int) {
        Timber.v(TAG, "requestLikesList $feedId")

        requestManager.getFeedLikes(
            feedId,
            coroutineContext,
            view::onLikesListRequestSuccess,
            view::onLikesListRequestError
        )
    }

    companion object {
        private const val TAG = "FeedLikesPresenter"
    }
}
