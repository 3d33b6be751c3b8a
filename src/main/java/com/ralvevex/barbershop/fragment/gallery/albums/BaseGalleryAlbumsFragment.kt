/*
 * Shows gallery albums in a paged list with pull-to-refresh and load-more on scroll, leaving the
 * fetching to a GalleryAlbumsPresenter. The first load in onViewCreated, a pull in onRefresh and a
 * bottom scroll in onScrolled all go through getAlbumPaginationInfo. That method asks the
 * presenter for albums and marks a load as running. The presenter then calls back
 * onAlbumsPaginationInfoRequestSuccess or onAlbumsPaginationInfoRequestError, which clear the
 * flags and update the adapter or the placeholder. onAttach must set menuController before
 * onViewCreated, and subclasses supply the layout and the toolbar styling.
 */
package com.ralvevex.barbershop.fragment.gallery.albums

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryAlbumAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseGalleryAlbumsFragment : BaseFragment(), GalleryAlbumsContract.View {
    /**
     * Set in onAttach by casting the host activity. It feeds the presenter, the adapter, the brand
     * colours and the subclasses' toolbar setup.
     */
    protected lateinit var menuController: MenuController
    private lateinit var adapter: GalleryAlbumAdapter

    /**
     * Assigned only in onViewCreated, so calling getPresenter earlier fails with an uninitialized
     * lateinit error.
     */
    private lateinit var presenter: GalleryAlbumsContract.Presenter
    override fun getPresenter(): BasePresenter = presenter

    val toolbar: Toolbar by view(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    abstract val layoutId: Int

    /**
     * isLast is copied from each successful response and blocks further page requests while it is
     * true. isLoading is true from a request until its callback and stops repeated scroll events
     * from starting overlapping requests.
     */
    private var isLast = false
    private var isLoading = false

    override fun isDrawerEnabled(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A new presenter is built each time the view is created, so its page cursor starts empty.
        // It must exist before the first request below.
        presenter = GalleryAlbumsPresenter(this, menuController)
        initToolbar()
        initRecycler()
        initRefreshLayout()

        // The first load is not paginated, so the presenter sends no cursor.
        getAlbumPaginationInfo(isPagination = false)
    }

    internal abstract fun initToolbar()

    /**
     * Registers the brand-coloured placeholder as the recycler's empty view. The layoutManager
     * cast below works because a LinearLayoutManager is assigned here.
     */
    private fun initRecycler() = recycler.apply {
        placeholder.setColor(menuController.brandColor)
        setHasFixedSize(true)
        setEmptyView(placeholder)

        layoutManager = LinearLayoutManager(lifecycleActivity)

        this@BaseGalleryAlbumsFragment.adapter = GalleryAlbumAdapter(menuController)
        this.adapter = this@BaseGalleryAlbumsFragment.adapter
        // The listener calls this fragment's onScrolled when the list nears its bottom.
        addOnScrollListener(RecyclerBottomScrolledListener(layoutManager as LinearLayoutManager, this@BaseGalleryAlbumsFragment))
    }

    override fun onScrolled() {
        // For example, a second bottom scroll while a page is still loading finds isLoading true
        // and is ignored.
        if (!isLast && !isLoading) {
            getAlbumPaginationInfo(isPagination = true)
        }
    }

    /**
     * count is passed as null for every call. The refresh spinner is also shown for page loads,
     * not only for pulls.
     */
    private fun getAlbumPaginationInfo(isPagination: Boolean) {
        Timber.d("getFeedPaginationInfo")
        presenter.requestAlbumPaginationInfo(count = null, isPagination = isPagination)
        refreshLayout.isRefreshing = true
        isLoading = true
    }

    private fun initRefreshLayout() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener(this@BaseGalleryAlbumsFragment)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Falls back to the built-in gallery title when the server title is null or empty.
        toolbar.title = presenter.serverTitle().takeIfNotNullNorEmpty() ?: getString(R.string.PHOTO_GALLERY)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Only the spinner is stopped. isLoading stays set, so a pending request keeps blocking
        // page loads until its callback arrives.
        refreshLayout.run {
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    /**
     * A pull reloads from the start, so the adapter receives isPagination = false.
     */
    override fun onRefresh() {
        getAlbumPaginationInfo(isPagination = false)
    }

    override fun onAlbumsPaginationInfoRequestSuccess(response: PaginationResponse<Album>, isPagination: Boolean) {
        Timber.d("onAlbumsPaginationInfoRequestSuccess")

        refreshLayout.isRefreshing = false
        isLoading = false

        // isLast is updated even when the page holds no albums.
        isLast = response.isLast
        // With null or empty data the adapter is left as is and the placeholder text is shown.
        response.data?.takeIfNotNullNorEmpty()?.let {
            adapter.updateList(it, isPagination)
        } ?: placeholder.showText()
    }

    override fun onAlbumsPaginationInfoRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onAlbumsPaginationInfoRequestError")
        refreshLayout.isRefreshing = false
        isLoading = false

        // On failure the list already shown is kept. The placeholder appears only when nothing has
        // loaded.
        if (adapter.isEmpty) {
            placeholder.showText()
        }

        context!!.showErrorToast(errorId, errorMsg)
        // Asks the preview host to show its block screen
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    companion object {
        val TAG: String = BaseGalleryAlbumsFragment::class.java.simpleName
    }
}
