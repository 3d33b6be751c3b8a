/*
 * Shows feed items in a RecyclerView that reloads on swipe and requests further pages through
 * loadMoreItems as the list scrolls; it also reacts to in-app broadcasts for liking, deleting,
 * sharing, editing and messaging. onAttach takes the MenuController from the host, and
 * onViewCreated builds the views, creates MyFeedListPresenter, asks for the first page and
 * registers the receiver. The presenter answers through the View callbacks, which clear isLoading,
 * store isLast and fill or hide the list. Together, isLoading and isLast decide in
 * isNeedToLoadMore whether another page may be requested, and onDestroyView releases the player
 * and unregisters the receiver.
 */
package com.ralvevex.barbershop.fragment.history.myfeedlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.account.usermodel.fromUserProfile
import com.ralvevex.barbershop.model.account.userprofilemodel.UserProfile
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.feed.FeedModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.feed.BaseFeedAdapter
import com.ralvevex.barbershop.recycler.adapter.feed.ProfileFeedAdapter
import com.ralvevex.barbershop.recycler.util.ItemWindowChangedOnScrollListener
import com.ralvevex.barbershop.util.builder.showDeleteFeedConfirmationDialog
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.toast.showErrorToast

import timber.log.Timber

/**
 * Presenter and adapter are rebuilt in every onViewCreated, while menuController comes from the
 * host in onAttach and supplies layout, colours, decorations and navigation.
 */
class MyFeedListFragment : BasePaginationListFragment(), MyFeedListContract.View {

    companion object {
        private const val EVENT_SEND_USER_MESSAGE = "com.ralvevex.qrpreview.EVENT_SEND_USER_MESSAGE"

        fun newInstance() = MyFeedListFragment()
    }

    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipeLayout)
    private val recycler: RecyclerView by view(R.id.recycler)
    private lateinit var presenter: MyFeedListContract.Presenter
    private lateinit var feedAdapter: BaseFeedAdapter
    /**
     * Set from each page response; once true, isNeedToLoadMore refuses further pages until a later
     * response reports otherwise.
     */
    private var isLast = false
    /**
     * Set by getFeedPaginationInfo and cleared by both the success and the error callback, so only
     * one page request is in flight at a time.
     */
    private var isLoading = false
    private lateinit var menuController: MenuController

    override fun getLayoutResId(): Int {
        // Reads menuController, so this must not run before onAttach has set it.
        return menuController.mainTemplate.getMyFeedListFragmentLayoutId()
    }

    override fun getPresenter(): MyFeedListContract.Presenter {
        return presenter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement MenuController; otherwise this cast throws
        // ClassCastException when the fragment is attached.
        menuController = context as MenuController
    }

    override fun shareFeed(text: String) {
        // Nothing happens when the fragment currently has no context.
        context?.shareText(text)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecyclerView()
        // The presenter is created after the views are set up but before the receiver is
        // registered, so broadcast handlers never reach an uninitialized lateinit presenter.
        presenter = MyFeedListPresenter(this, menuController)
        // This first request goes to the presenter directly, so isLoading is not set while it
        // runs.
        presenter.requestUserFeedList(false)
        // With RECEIVER_NOT_EXPORTED, only broadcasts from this app reach the receiver. It is
        // paired with unregisterReceiver in onDestroyView.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout(): SwipeRefreshLayout {
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        refreshLayout.setOnRefreshListener {
            // A refresh always asks for a first page (isPagination false), so an empty result
            // hides the list.
            refreshLayout.isRefreshing = true
            getFeedPaginationInfo(false)
        }
        return refreshLayout
    }

    private fun initRecyclerView() {
        with(recycler) {
            recycler.setHasFixedSize(true)
            // A null decoration from the template means none is added.
            menuController.mainTemplate.createMyFeedListItemDecoration(context)?.let { addItemDecoration(it) }
            val layoutManager = LinearLayoutManager(context)
            setLayoutManager(layoutManager)
            feedAdapter = ProfileFeedAdapter(context, menuController)
            adapter = feedAdapter
            // On scroll, the item window that the listener reports is passed on to the adapter.
            addOnScrollListener(ItemWindowChangedOnScrollListener(layoutManager) {
                feedAdapter.notifyItemWindowChanged(it)
            })
            // this@MyFeedListFragment is needed because a plain this inside with(recycler) refers
            // to the RecyclerView.
            addOnScrollListener(RecyclerBottomScrolledListener(layoutManager, this@MyFeedListFragment))
        }
    }

    override fun isNeedToLoadMore(): Boolean {
        // Example: with isLast false and a request in flight (isLoading true), this returns false,
        // so no second page is requested.
        return !isLast && !isLoading
    }

    override fun loadMoreItems() {
        // Passing true marks the request as a later page, so an empty reply leaves the list
        // visible.
        getFeedPaginationInfo(true)
    }

    private fun getFeedPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo")
        presenter.requestUserFeedList(isPagination)
        // This stays true until onFeedPaginationInfoResponseSuccess or showErrorMessage clears it,
        // so isNeedToLoadMore blocks overlapping page requests in the meantime.
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
        // Video playback in the feed stops whenever the fragment leaves the foreground.
        feedAdapter.pauseVideo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each new view makes its own adapter.
        feedAdapter.releasePlayer()
        context?.unregisterReceiver(receiver)
    }

    override fun onFeedDeleted(feed: FeedModel) {
        Timber.d("onFeedDeleted $feed")
        // The broadcast goes out before the local removal; its action is not in this fragment's
        // filter, so this fragment's own receiver ignores it.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_COMMENT_EDIT"))
        feedAdapter.deleteFeed(feed)
    }

    override fun showErrorMessage(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorMessage")
        // The spinner is reset when the failed request was a pull-to-refresh; isLoading always is,
        // so a failed page can be requested again.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false
        context!!.showErrorToast(errorId, errorMsg)
    }

    override fun onFeedPaginationInfoResponseSuccess(modelList: PaginationResponse<FeedModel>, isPagination: Boolean) {
        Timber.d("onFeedPaginationInfoResponseSuccess")
        // Unlike the error path, the spinner is cleared without first checking isRefreshing.
        refreshLayout.isRefreshing = false
        isLoading = false
        // Example: a reply with isLast true makes isNeedToLoadMore return false from then on,
        // until a later reply carries isLast false.
        isLast = modelList.isLast
        val data = modelList.data
        // For a null or empty page, feedAdapter is left unchanged and the list is hidden unless it
        // is a later page.
        if (data != null && data.isNotEmpty()) {
            recycler.visible()
            feedAdapter.updateFeeds(data, isPagination)
        } else if (!isPagination) {
            recycler.gone()
        }
    }

    /**
     * Filter and receiver are property initializers, so both exist before onViewCreated registers
     * them; each of the five actions has a matching branch in the receiver.
     */
    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENT_FEED_LIKE")
        addAction("com.ralvevex.qrpreview.EVENT_FEED_SHARE")
        addAction("com.ralvevex.qrpreview.EVENT_FEED_DELETE")
        addAction("com.ralvevex.qrpreview.EVENT_FEED_EDIT")
        addAction(EVENT_SEND_USER_MESSAGE)
    }

    private val receiver = object : BroadcastReceiver() {
        // Every branch reads a parcelable extra and does nothing when that extra is absent;
        // actions without a branch fall through the when.
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    "com.ralvevex.qrpreview.EVENT_FEED_LIKE" -> intent.getParcelableExtra<FeedModel>(
                        IntentExtraKey.FEED_KEY.name
                    )?.let { feed ->
                        Timber.d("onFeedLikeReceived")
                        // The adapter itself is handed to the presenter together with the liked
                        // item.
                        presenter.requestToggleLike(feed, feedAdapter)
                    }
                    "com.ralvevex.qrpreview.EVENT_FEED_DELETE" -> intent.getParcelableExtra<FeedModel>(
                        IntentExtraKey.FEED_KEY.name
                    )?.let { feed ->
                        Timber.d("onFeedDeleteReceived")
                        // Deletion is requested only from inside the lambda given to the
                        // confirmation dialog, not directly when the broadcast arrives.
                        context!!.showDeleteFeedConfirmationDialog(menuController) {
                            presenter.requestFeedDelete(feed)
                        }
                    }
                    "com.ralvevex.qrpreview.EVENT_FEED_SHARE" -> intent.getParcelableExtra<FeedModel>(
                        IntentExtraKey.FEED_KEY.name
                    )?.let { feed ->
                        Timber.d("onFeedShareReceived")
                        // The presenter receives the whole item; the text-based shareFeed above is
                        // the View side of the same contract.
                        presenter.shareFeed(feed)
                    }
                    "com.ralvevex.qrpreview.EVENT_FEED_EDIT" -> intent.getParcelableExtra<FeedModel>(
                        IntentExtraKey.FEED_KEY.name
                    )?.let { feed ->
                        Timber.d("onFeedEditReceived")
                        // Editing goes straight to navigation without involving the presenter.
                        menuController.navigationController.goEditPost(feed)
                    }
                    EVENT_SEND_USER_MESSAGE -> intent.getParcelableExtra<UserProfile>(
                        IntentExtraKey.USER_PROFILE_KEY.name
                    )?.let { userProfile ->
                        Timber.d("onSendUserMessageReceived")
                        // Reuse the existing conversation if there is one, otherwise start a new chat
                        userProfile.conversation?.let { existedConversation ->
                            menuController.navigationController.goExistedChatRoom(
                                existedConversation
                            )
                        } ?: menuController.navigationController.goInitialChatRoom(userProfile.fromUserProfile())
                    }
                }
            }
        }
    }
}
