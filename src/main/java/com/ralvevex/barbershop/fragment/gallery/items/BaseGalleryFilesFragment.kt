/*
 * Shows gallery files in a paged recycler, either for one album taken from the fragment arguments
 * or for all files when no album is given. onViewCreated reads the album, creates the presenter,
 * sets up the toolbar, recycler and refresh layout, then requests the first page. The presenter
 * answers through onAlbumFilesPaginationInfoRequestSuccess or onRequestError. Scrolling to the end
 * asks for the next page, using the id of the last file in the latest response as the cursor,
 * while swipe-to-refresh reloads from the start. isLoading and paginationResponse together decide
 * whether another page may be requested; subclasses supply the layout, toolbar, layout manager and
 * optional item sizes.
 */
package com.ralvevex.barbershop.fragment.gallery.items

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.gallery.Album
import com.ralvevex.barbershop.model.gallery.albumfile.AlbumFile
import com.ralvevex.barbershop.recycler.RecyclerOverScrollListener
import com.ralvevex.barbershop.recycler.adapter.gallery.GalleryPhotoAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseGalleryFilesFragment : BaseFragment(), GalleryFilesContract.View {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    /**
     * Casting the host activity throws a ClassCastException if the host does not implement
     * MenuController.
     */
    protected val menuController by lazy { lifecycleActivity as MenuController }
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    internal val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    private val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    protected lateinit var filesPresenter: GalleryFilesContract.Presenter

    private var album: Album? = null
    /**
     * Holds every page loaded so far, not just the latest one; subclasses read its size, and the
     * whole list is handed to navigation when an item is tapped.
     */
    protected val albumFiles = mutableListOf<AlbumFile>()
    private val photoAdapter by lazy {
        // On a tap, the ImageView of the view at that position is looked up in the layout manager
        // and passed on with the full list and the position.
        GalleryPhotoAdapter(menuController) { itemPosition ->
            val imageView = recycler.layoutManager?.findViewByPosition(itemPosition)?.findViewById<ImageView>(R.id.imageView)!!
            menuController.navigationController.goGalleryItem(imageView, albumFiles, itemPosition)
        }.apply {
            setHasStableIds(true)
        }
    }
    /**
     * True only from a scroll-triggered page request until its success or error callback.
     */
    private var isLoading = false
    /**
     * Latest response. It is null before the first answer and after an error, and while it is null
     * the scroll listener requests no pages, because null == false is false.
     */
    private var paginationResponse: PaginationResponse<AlbumFile>? = null
    private var currentItemSizes: List<ViewGroup.LayoutParams>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transition starts again in the success callback, once the first items are in the
        // adapter.
        postponeEnterTransition()
        return inflater.inflate(getLayoutIdRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // A null album selects all-files mode, which also enables the drawer and the
        // server-provided toolbar title.
        album = arguments?.getParcelable(ALBUM_EXTRA)
        filesPresenter = GalleryFilesPresenter(this, menuController)
        initToolbar()
        intiRecycler()
        initRefreshLayout()
        if (album == null) {
            // The first load has no cursor and no count, and isPagination is false, so its result
            // replaces the list.
            filesPresenter.requestAlbumAllItems(null, null, false)
        } else {
            filesPresenter.requestAlbumItems(album!!.id, null, null, false)
        }
    }

    override fun getPresenter(): BasePresenter = filesPresenter

    @LayoutRes
    protected abstract fun getLayoutIdRes(): Int

    abstract fun initToolbar()

    /**
     * The drawer is offered only in all-files mode.
     */
    override fun isDrawerEnabled() = album == null

    protected fun intiRecycler() {
        placeholder.setColor(menuController.brandColor)
        recycler.apply {
            setEmptyView(placeholder)
            layoutManager = createLayoutManager()
            // Loads the next page once the list is scrolled to its end
            addOnScrollListener(RecyclerOverScrollListener(layoutManager!!) {
                // isLoading blocks duplicate page requests while one is in flight, and isLast
                // stops requests after the final page.
                if (!isLoading && paginationResponse?.isLast == false) {
                    isLoading = true
                    refreshLayout.isRefreshing = true
                    if (album == null) {
                        // The id of the last file in the latest response is the cursor, so the
                        // server returns the files after it.
                        filesPresenter.requestAlbumAllItems(paginationResponse!!.data.last().id, null, true)
                    } else {
                        filesPresenter.requestAlbumItems(album!!.id, paginationResponse!!.data.last().id, null, true)
                    }

                }
            })
            adapter = photoAdapter
            setHasFixedSize(true)
            // Runs after the adapter and layout manager are set, so subclasses style a fully
            // configured recycler.
            styleRecyclerView(this)
        }
    }

    protected open fun styleRecyclerView(recycler: RecyclerViewWithEmptyPlaceholder) {
        // do nothing
    }

    protected abstract fun RecyclerViewWithEmptyPlaceholder.createLayoutManager(): RecyclerView.LayoutManager

    private fun initRefreshLayout(): SwipeRefreshLayout {
        return refreshLayout.apply {
            setColorSchemeColors(menuController.brandColor)
            setOnRefreshListener(this@BaseGalleryFilesFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        if (album == null) {
            // Falls back to the string resource when the presenter returns a null or empty title.
            toolbar.title = filesPresenter.serverTitle().takeIfNotNullNorEmpty() ?: getString(R.string.PHOTO_GALLERY)
        } else {
            toolbar.title = album!!.name
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.run {
            // Clears the spinner so it does not stay visible when the fragment comes back.
            isRefreshing = false
            destroyDrawingCache()
            clearAnimation()
        }
    }

    /**
     * Restarts from the first page with isPagination false, so a successful answer replaces all
     * loaded files.
     */
    override fun onRefresh() {
        Timber.d("onRefresh")
        refreshLayout.isRefreshing = true
        if (album == null) {
            filesPresenter.requestAlbumAllItems(null, null, false)
        } else {
            filesPresenter.requestAlbumItems(album!!.id, null, null, false)
        }
    }

    /**
     * For example, a first page of 20 and then a scroll page of 20 give 40 files, and a later
     * refresh brings the list back to 20.
     */
    final override fun onAlbumFilesPaginationInfoRequestSuccess(response: PaginationResponse<AlbumFile>, isPagination: Boolean) {
        Timber.d("onAlbumFilesPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        paginationResponse = response
        if (!isPagination) {
            albumFiles.clear()
        }
        albumFiles += response.data
        // Called after albumFiles has changed, so subclasses size exactly the current number of
        // files.
        currentItemSizes = getItemSizes()
        photoAdapter.setItems(albumFiles, currentItemSizes)
        placeholder.showText()
        startPostponedEnterTransition()
    }

    /**
     * The default null gives the adapter no per-item sizes.
     */
    open fun getItemSizes(): List<ViewGroup.LayoutParams>? = null

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.e("onRequestError")
        refreshLayout.isRefreshing = false
        isLoading = false
        placeholder.showText()
        context!!.showErrorToast(errorId, errorMsg)
        // Clearing the response stops scroll paging until a later request succeeds.
        paginationResponse = null
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Used by subclass factories; storing a null album puts the new fragment in all-files mode.
     */
    protected fun getArgumentsBundle(album: Album?) = Bundle().apply {
        putParcelable(ALBUM_EXTRA, album)
    }

    companion object {

        private const val ALBUM_EXTRA = "ALBUM_EXTRA"

        @JvmStatic
        val TAG: String = BaseGalleryFilesFragment::class.java.simpleName
    }
}
