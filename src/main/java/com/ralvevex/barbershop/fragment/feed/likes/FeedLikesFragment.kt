/*
 * Shows the users who liked one feed item in a swipe-to-refresh list with an empty placeholder.
 * The item id comes in through newInstance's arguments and is read in onViewCreated. The presenter
 * is built there from this view and the host MenuController captured in onAttach, so onAttach must
 * run first. The first load and each pull to refresh call requestLikesList, and the presenter
 * answers through the success or error callback.
 */
package com.ralvevex.barbershop.fragment.feed.likes

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.feed.LikeModel
import com.ralvevex.barbershop.recycler.adapter.feed.LikerAdapter
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

class FeedLikesFragment : BaseFragment(), FeedLikesContract.View {

    /**
     * The host activity, cast in onAttach, which supplies the brand colour and is passed to both
     * the adapter and the presenter.
     */
    private lateinit var menuController: MenuController
    private lateinit var likeRecyclerAdapter: LikerAdapter

    private lateinit var presenter: FeedLikesContract.Presenter

    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    /**
     * Id of the feed item being shown. It stays 0 until onViewCreated reads it, and every refresh
     * reuses it.
     */
    private var feedId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.v(TAG, "onAttach")

        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.v(TAG, "onCreateView")

        return inflater.inflate(R.layout.fragment_feed_likes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.v(TAG, "onViewCreated")

        presenter = FeedLikesPresenter(this, menuController)

        // Requires the fragment to be created through newInstance, because without an arguments
        // bundle this throws.
        feedId = arguments!!.getInt(FEED_ID_EXTRA)

        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)

        placeholder.setColor(menuController.brandColor)
        likeRecyclerAdapter = LikerAdapter(menuController)

        recycler.apply {
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setEmptyView(placeholder)
            layoutManager = LinearLayoutManager(lifecycleActivity)
            adapter = likeRecyclerAdapter
        }

        refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            // The fragment itself is the refresh listener, so pulling down calls onRefresh.
            setOnRefreshListener(this@FeedLikesFragment)
        }

        presenter.requestLikesList(feedId)
    }

    override fun onResume() {
        super.onResume()
        Timber.v(TAG, "onResume")
        lifecycleActivity?.setTitle(R.string.NEWS_FEED)
    }

    override fun onPause() {
        super.onPause()
        Timber.v(TAG, "onPause")

        refreshLayout.apply {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun onRefresh() {
        Timber.v(TAG, "onRefresh")

        presenter.requestLikesList(feedId)
    }

    /**
     * Both callbacks stop the spinner and call showText on the placeholder, so the empty state
     * looks the same whichever outcome arrives.
     */
    override fun onLikesListRequestSuccess(likes: List<LikeModel>) {
        Timber.v(TAG, "onLikesListRequestSuccess")

        refreshLayout.isRefreshing = false
        placeholder.showText()
        likeRecyclerAdapter.add(likes)
    }

    override fun onLikesListRequestError(errorId: Int?, errorMsg: String?) {
        Timber.v(TAG, "onLikesListRequestError")

        refreshLayout.isRefreshing = false
        placeholder.showText()
        // Either the id or the message may be null, and showErrorToast decides how to handle that.
        context!!.showErrorToast(errorId, errorMsg)
        // Sends a broadcast with this action, limited by setPackage to the app's own package, so
        // only receivers inside the app get it.
        context?.let { it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN").setPackage(it.packageName)) }
    }

    /**
     * Reports through OnDrawerOptionEnabled that the drawer is disabled on this screen.
     */
    override fun isDrawerEnabled(): Boolean {
        return false
    }

    companion object {
        val TAG: String = FeedLikesFragment::class.java.simpleName

        /**
         * Bundle key that newInstance writes and onViewCreated reads for the feed item id.
         */
        private const val FEED_ID_EXTRA = "FEED_ID_EXTRA"

        fun newInstance(feedId: Int) = FeedLikesFragment().apply {
            arguments = Bundle().apply {
                putInt(FEED_ID_EXTRA, feedId)
            }
        }
    }
}
