/*
 * Base fragment for a paged, pull-to-refresh news feed list. It sends in-app broadcasts and
 * presenter callbacks into one shared feed adapter. onAttach takes the host as MenuController,
 * onCreate builds the FeedAdapter with it, and onViewCreated builds the presenter, wires the
 * recycler and refresh layout, loads the feed, then registers the broadcast receiver. Every
 * request goes through getFeedPaginationInfo to the presenter, which answers through the View
 * callbacks, and isLoading and isLast decide whether scrolling may fetch another page. Subclasses
 * supply the menu resource, the item decoration and how the title is shown.
 */
package com.ralvevex.barbershop.fragment.feed.newsfeed

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.db.model.feed.RCommentCounterModel
import com.ralvevex.barbershop.db.model.feed.REditOwnerModel
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.EditFeedModel
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.model.feed.FeedModelMock
import com.ralvevex.barbershop.recycler.adapter.feed.BaseFeedAdapter
import com.ralvevex.barbershop.recycler.adapter.feed.FeedAdapter
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.ralvevex.barbershop.util.extension.android.hideKeyboard
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

/**
 * The filter registers these seven actions and the receiver's when matches them. Registration uses
 * RECEIVER_NOT_EXPORTED, so broadcasts sent by other apps are not delivered to it.
 */
private const val EVENT_DRAWER_OPENED = "com.ralvevex.qrpreview.EVENT_DRAWER_OPENED"
private const val EVENT_USER_LOGGED_OUT = "com.ralvevex.qrpreview.EVENT_USER_LOGGED_OUT"
private const val EVENT_FEED_SHARE = "com.ralvevex.qrpreview.EVENT_FEED_SHARE"
private const val EVENT_FEED_LIKE = "com.ralvevex.qrpreview.EVENT_FEED_LIKE"
private const val EVENT_FEED_EDIT = "com.ralvevex.qrpreview.EVENT_FEED_EDIT"
private const val EVENT_FEED_DELETE = "com.ralvevex.qrpreview.EVENT_FEED_DELETE"
private const val EVENT_FEED_REPORT = "com.ralvevex.qrpreview.EVENT_FEED_REPORT"

abstract class BaseNewsFeedFragment : BasePaginationListFragment(), BaseNewsFeedContract.View {

    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)

    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    /**
     * Each lateinit field is set at a lifecycle step: menuController in onAttach, feedAdapter in
     * onCreate and newsFeedPresenter in onViewCreated. Reading one before its step throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var newsFeedPresenter: BaseNewsFeedContract.Presenter
    protected lateinit var feedAdapter: BaseFeedAdapter
    protected lateinit var menuController: MenuController
    /**
     * Lazy because getString needs an attached fragment; onResume uses it only when the server
     * title is empty.
     */
    val title by lazy { getString(R.string.NEWS_FEED) }

    /**
     * isLast is copied from each successful response. isLoading turns true when a request is sent
     * and false on success or error.
     */
    private var isLast = false
    private var isLoading = false

    private val filter = IntentFilter().apply {
        addAction(EVENT_DRAWER_OPENED)
        addAction(EVENT_USER_LOGGED_OUT)
        addAction(EVENT_FEED_SHARE)
        addAction(EVENT_FEED_LIKE)
        addAction(EVENT_FEED_EDIT)
        addAction(EVENT_FEED_DELETE)
        addAction(EVENT_FEED_REPORT)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            // Read once before dispatch; it is null when the intent carries no FEED_KEY extra, and
            // every feed action then does nothing.
            val feed: FeedModel? = intent.getParcelableExtra(IntentExtraKey.FEED_KEY.name)
            when (intent.action) {
                EVENT_DRAWER_OPENED -> {
                    Timber.d("onDrawerOpenedReceived(event = [${intent.action}])")
                    feedAdapter.pauseVideo()
                }
                EVENT_USER_LOGGED_OUT -> {
                    Timber.d("onUserLoggedOutReceived(event = [${intent.action}])")
                    // Same path as the first load: an empty adapter fetches page one, otherwise
                    // the presenter re-applies stored changes.
                    loadFeedList()
                }
                EVENT_FEED_SHARE -> {
                    if (feed != null) {
                        Timber.d("onFeedShareReceived(event = [${intent.action}])")
                        newsFeedPresenter.shareFeed(feed)
                    }
                }
                EVENT_FEED_LIKE -> {
                    if (feed != null) {
                        Timber.d("onFeedLikeReceived(event = [${intent.action}])")
                        // The adapter gets the feed with isLikeBlocked set before the request
                        // starts, and likeRequestSuccess clears it. The same feed object and the
                        // adapter then go to the presenter.
                        feedAdapter.updateFeed(feed.apply { isLikeBlocked = true })
                        newsFeedPresenter.requestToggleLike(feed, feedAdapter)
                    }
                }
                EVENT_FEED_EDIT -> {
                    if (feed != null) {
                        Timber.d("onFeedEditReceived(event = [${intent.action}])")
                        menuController.getNavigationController().goEditPost(feed)
                    }
                }
                EVENT_FEED_DELETE -> {
                    if (feed != null) {
                        Timber.d("onFeedDeleteReceived(event = [${intent.action}])")
                        // Deletion is requested only from the dialog's confirm callback; the
                        // result comes back through onFeedDeleted.
                        showDeleteFeedConfirmationDialog(context!!, menuController) {
                            newsFeedPresenter.requestFeedDelete(feed)
                        }
                    }
                }
                EVENT_FEED_REPORT -> {
                    if (feed != null) {
                        Timber.d("onFeedReportReceived")
                        menuController.getNavigationController().goFeedReport(feed.id)
                    }
                }
                else -> {
                    /* intent action is not supported */
                }
            }
        }
    }

    protected abstract val menuResource: Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement MenuController; onCreate and
        // all later steps depend on this field.
        menuController = context as MenuController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Built once per fragment, not per view, so its items outlast a view rebuild and
        // loadFeedList then takes its non-empty branch.
        feedAdapter = FeedAdapter(context!!, menuController)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated(view = [$view], savedInstanceState = [$savedInstanceState])")
        // A new presenter for each view, bound to this fragment as its View.
        newsFeedPresenter = BaseNewsFeedPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        // Cleared on each new view so a flag still true from an earlier view cannot block paging
        // through isNeedToLoadMore.
        isLoading = false
        initFeedRecycler()
        initRefreshLayout()
        loadFeedList()
        // Registered after the first load starts; onDestroyView unregisters it.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResource, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The lambda passed to updateCounter pauses the feed video whenever updateCounter invokes
        // it.
        menuController.productCartManager.updateCounter(menu, menuController) {
            feedAdapter.pauseVideo()
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    private fun initFeedRecycler() {
        recycler.apply {
            setHasFixedSize(true)
            addItemDecoration(itemDecoration())
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(lifecycleActivity)
            adapter = feedAdapter
            // The listener gets this fragment, whose isNeedToLoadMore and loadMoreItems overrides
            // gate and start the next page.
            addOnScrollListener(getRecyclerListener(layoutManager as LinearLayoutManager, this@BaseNewsFeedFragment))
        }
    }

    override fun isNeedToLoadMore(): Boolean {
        // Example: before any request both flags are false, so this returns true. After
        // getFeedPaginationInfo, isLoading is true and it returns false until a success or error
        // callback resets it. After a response with isLast true, it stays false until a later
        // response sets isLast back to false.
        return !isLast && !isLoading
    }

    override fun loadMoreItems() = getFeedPaginationInfo(true)

    /**
     * isPagination is true only from loadMoreItems and false for the first load and for refresh.
     * The presenter returns it in onFeedPaginationInfoResponseSuccess, which hands it to
     * updateFeeds.
     */
    private fun getFeedPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo(isPagination = [$isPagination])")
        newsFeedPresenter.requestFeedPaginationInfo(isPagination)
        isLoading = true
    }

    abstract fun itemDecoration(): RecyclerView.ItemDecoration

    private fun initRefreshLayout() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener(this@BaseNewsFeedFragment)
    }

    /**
     * The adapter decides between the two branches. With no items, page one is fetched; with
     * items, nothing is fetched and the presenter is asked for stored owner edits, comment
     * counters, incoming and edited posts and the stored feed model.
     */
    private fun loadFeedList() {
        if (feedAdapter.isFeedListEmpty()) {
            getFeedPaginationInfo(false)

        } else {
            newsFeedPresenter.apply {
                tryGetEditedOwnerModel()
                tryGetCommentsCounter()
                tryGetIncomingPost()
                tryGetEditFeed()
                getStoredFeedModel()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        // An empty server title falls back to the lazy NEWS_FEED string.
        val name = newsFeedPresenter.serverScreenTitle()
        setToolbarTitle(if (name.isEmpty()) title else name)
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")
        // On pause, the refresh spinner is stopped, the video is paused and the keyboard is
        // hidden, so none of them carry over to the next screen.
        refreshLayout.apply {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
        feedAdapter.pauseVideo()

        lifecycleActivity?.hideKeyboard()
    }

    override fun getPresenter(): BasePresenter = newsFeedPresenter

    abstract fun setToolbarTitle(title: String)

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.v(TAG, "onDestroyView")
        // The like storage is tied to the view's presenter, which onViewCreated replaces.
        newsFeedPresenter.clearLikeStorage()
        // Paired with the registration in onViewCreated, so a recreated view registers it only once.
        context?.unregisterReceiver(receiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter, made in onCreate, serves every view of this fragment.
        feedAdapter.releasePlayer()
    }

    override fun onRefresh() {
        Timber.d("onRefresh()")
        // Refresh passes false, like the first load, so the result goes to updateFeeds as a
        // non-pagination update.
        getFeedPaginationInfo(false)
    }

    override fun onFeedPaginationInfoResponseSuccess(response: PaginationResponse<FeedModel>,
                                                     isPagination: Boolean) {
        Timber.v(TAG, "onFeedPaginationInfoResponseSuccess$response")
        refreshLayout.isRefreshing = false
        isLoading = false

        // isLast is set even when the page is empty. Example: an empty last page sets isLast true
        // and shows the placeholder text, leaves the adapter as it was and stops further scroll
        // loads.
        isLast = response.isLast
        val feeds = response.data
        if (!feeds.isNullOrEmpty()) {
            feedAdapter.updateFeeds(feeds, isPagination)
        } else {
            placeholder.showText()
        }
    }

    override fun onFeedListRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onFeedListRequestError")
        // Clearing isLoading while isLast stays unchanged lets the next scroll try the same page
        // again.
        isLoading = false

        context?.let { showErrorToast(it, errorId, errorMsg) }
        refreshLayout.isRefreshing = false
        placeholder.showText()
        // The adapter is redrawn in full, and the recycler's empty view can show the placeholder
        // if no items remain.
        feedAdapter.notifyDataSetChanged()
    }

    override fun showErrorMessage(errorId: Int?, errorMsg: String?) {
        context?.let { showErrorToast(it, errorId, errorMsg) }
    }

    override fun addNewFeed(newFeed: FeedModel) {
        feedAdapter.addNewFeed(newFeed)
    }

    override fun editFeed(editFeedModel: EditFeedModel) {
        feedAdapter.editFeed(editFeedModel)
    }

    override fun onFeedDeleted(feed: FeedModel) {
        feedAdapter.onFeedDeleted(feed)
    }

    override fun updateOwnerData(rEditOwnerModel: REditOwnerModel) {
        feedAdapter.updateItemOwner(rEditOwnerModel)
    }

    override fun updateCommentCounter(rCommentCounterModel: RCommentCounterModel) {
        feedAdapter.updateCommentCounter(rCommentCounterModel)
    }

    override fun likeRequestSuccess(feed: FeedModel) {
        // Ends the block set when the like broadcast was handled.
        feedAdapter.updateFeed(feed.apply { isLikeBlocked = false })
    }

    override fun updateLikeCounter(feed: FeedModelMock) {
        feedAdapter.updateLikeCounter(feed)
    }

    override fun shareFeed(text: String) {
        context?.let { shareText(it, text) }
    }

    companion object {
        val TAG = "BaseNewsFeedFragment"
    }
}
