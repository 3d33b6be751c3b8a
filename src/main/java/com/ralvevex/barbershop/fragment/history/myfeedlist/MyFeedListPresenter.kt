/*
 * Drives the user's own feed list: it fetches pages of the user's feed items, and it toggles
 * likes, deletes items and builds share text. Results and errors go back through the view
 * contract. Paging keeps one cursor, lastId, which holds the id of the last item received. Every
 * repository call gets the presenter's coroutineContext.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.component.network.repository.FeedRepository
import com.ralvevex.barbershop.component.network.repository.MyAccountRepository
import com.ralvevex.barbershop.fragment.feed.newsfeed.ToggleLikeSubscriber
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.settings.AppSettings
import com.ralvevex.barbershop.model.settings.appbrand.AppBrand
import com.ralvevex.barbershop.util.getFeedShareLink
import com.ralvevex.barbershop.util.extension.model.feed.descriptionByType
import timber.log.Timber

class MyFeedListPresenter(private val view: MyFeedListContract.View,
                          private val menuController: MenuController
) : MyFeedListContract.Presenter() {

    private val myAccountRepository: MyAccountRepository = menuController.myAccountRepository
    private val feedRepository: FeedRepository = menuController.feedRepository
    private val appBrand: AppBrand = menuController.appConfigStorage.appBrand
    private val appSettings: AppSettings = menuController.appConfigStorage.appSettings

    /**
     * Paging cursor: null means the next request fetches the first page. Otherwise it holds the id
     * of the last item on the most recent non-empty page.
     */
    private var lastId: Int? = null

    override fun requestToggleLike(feed: FeedModel, adapter: RecyclerView.Adapter<*>) {
        Timber.d("requestToggleLike")

        // Like toggling is handed to ToggleLikeSubscriber, which gets the adapter. Any error code
        // and message go to the view's error display.
        ToggleLikeSubscriber(feedRepository)
                .request(coroutineContext, feed, adapter) { i: Int?, s: String? -> view.showErrorMessage(i, s) }
    }

    override fun shareFeed(feed: FeedModel) {
        val sharedText = getSharedText(feed)
        view.shareFeed(sharedText)
    }

    override fun requestFeedDelete(feed: FeedModel) {
        Timber.d("requestFeedDelete")

        // On success the view gets the same FeedModel instance that was passed in, so it can
        // remove that item.
        feedRepository.deleteFeed(
                feedId = feed.id,
                context = coroutineContext,
                success = {
                    view.onFeedDeleted(feed)
                },
                fail = view::showErrorMessage
        )
    }

    /**
     * Builds the share text as the title, a blank line, the type-dependent description, a blank
     * line, then the share link built from the feed id.
     */
    private fun getSharedText(feed: FeedModel): String {
        val title = feed.title
        val description = feed.descriptionByType()

        val feedId = feed.id
        val feedShareLink = appSettings.shareConfig.getFeedShareLink(feedId.toString())
        return "$title\n\n$description\n\n$feedShareLink"
    }

    override fun requestUserFeedList(isPagination: Boolean) {
        Timber.d("requestUserFeedList")

        // Paging happens only when the caller asks for it and a cursor exists. For example, after
        // a page ending in id 42, a call with true sends 42, while a call with false resets the
        // cursor to null and reloads from the start.
        val pagination = isPagination && lastId != null
        lastId = if (pagination) lastId else null
        myAccountRepository.getMyFeedPaginationInfo(
                lastId,
                null,
                coroutineContext,
                { response: PaginationResponse<FeedModel> ->
                    val feeds = response.data

                    // An empty or null page leaves the cursor unchanged, so the next paging call
                    // asks again from the same id.
                    if (null != feeds && feeds.isNotEmpty()) {
                        lastId = feeds.last().id
                    }

                    view.onFeedPaginationInfoResponseSuccess(response, pagination)
                    view.hideLoading()
                },
                { i: Int, s: String? ->
                    view.showErrorMessage(i, s)
                    // Loading is hidden on both the success path and the failure path.
                    view.hideLoading()
                })
    }
}
