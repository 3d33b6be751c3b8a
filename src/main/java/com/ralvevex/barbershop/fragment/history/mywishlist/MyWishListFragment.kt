/*
 * Shows the user's wish list as a paged list with pull-to-refresh, and deletes wishes on request
 * from broadcasts. A broadcast with the wish-delete action and a WishModel extra opens a
 * confirmation dialog. Confirming sends the delete through the presenter. On success, the item is
 * removed from the adapter and a wish-deleted broadcast goes out. Page loads go through the
 * presenter, and isLast and isLoading decide whether the bottom-scroll listener may ask for more.
 * Both onWishListPaginationInfoRequestSuccess and showErrorToast clear isLoading and the refresh
 * spinner, so every request ends with the fragment ready to load again.
 */
package com.ralvevex.barbershop.fragment.history.mywishlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.history.WishModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyWishListAdapter
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.builder.ConfirmationDialogBuilder
import com.ralvevex.barbershop.util.extension.android.activity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.showSuccessToast
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

class MyWishListFragment : BasePaginationListFragment(), MyWishListContract.View {

    companion object {

        fun newInstance(): MyWishListFragment {
            return MyWishListFragment()
        }
    }

    /**
     * Created in onViewCreated; being lateinit, any use before then, including getPresenter,
     * throws.
     */
    private lateinit var presenter: MyWishListContract.Presenter
    /**
     * Copied from each successful response; once true, scrolling stops asking for pages until a
     * refresh returns a response that is not the last.
     */
    private var isLast = false
    /**
     * Set when a page is requested through getWishesPaginationInfo and cleared by both the success
     * and the error callback.
     */
    private var isLoading = false

    private val root: FrameLayout by view(R.id.root)
    private val refreshLayout: SwipeRefreshLayout by view(R.id.swipeLayout)
    private val recycler: RecyclerView by view(R.id.recycler)

    /**
     * Taken from the host context in onAttach, so getLayoutResId and every other use must come
     * after attach.
     */
    private lateinit var menuController: MenuController

    private lateinit var recyclerAdapter: MyWishListAdapter

    private val filter = IntentFilter().apply { addAction("com.ralvevex.qrpreview.EVENT_WISH_DELETE") }

    // Asks the user to confirm before deleting the wish sent with the broadcast
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            intent?.let {
                if (it.action == "com.ralvevex.qrpreview.EVENT_WISH_DELETE") {
                    // A broadcast without the wish extra is ignored and opens no dialog.
                    it.getParcelableExtra<WishModel>(IntentExtraKey.WISH_KEY.name)?.let { wishModel ->
                        ConfirmationDialogBuilder(this@MyWishListFragment.context!!, menuController)
                                .setTitle(R.string.CONFIRMATION)
                                .setDescription(R.string.WOULD_YOU_LIKE_TO_DELETE_WISH)
                                .setNegativeButton(R.string.CANCEL, { dialog -> dialog.dismiss() })
                                .setPositiveButton(R.string.DELETE, { dialog ->
                                    dialog.dismiss()
                                    // Only the positive button deletes; the list itself changes
                                    // later, in onProductRemovedFromWishList, once the request
                                    // succeeds.
                                    presenter.requestDeleteFromWishList(wishModel)
                                })
                                .show()
                    }
                }
            }
        }
    }

    override fun getLayoutResId() = menuController.mainTemplate.getMyWishListFragmentLayoutId()
    /**
     * More pages are requested only while the last page has not arrived and no request is pending.
     */
    override fun isNeedToLoadMore() = !isLast && !isLoading
    override fun loadMoreItems() = getWishesPaginationInfo(isPagination = true)
    override fun getPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement MenuController makes this cast throw ClassCastException.
        menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()
        // The views are set up first, and the first page is requested with isPagination false so
        // the presenter's cursor starts empty.
        presenter = MyWishListPresenter(this, menuController)
        presenter.requestWishesPaginationInfo(isPagination = false)
        // The receiver is registered as not exported, so broadcasts from other apps do not reach
        // it; it is unregistered in onDestroy.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener {
            isRefreshing = true
            // A refresh resets the presenter's cursor, and on success replaces the adapter's
            // contents instead of appending.
            getWishesPaginationInfo(isPagination = false)
        }
    }

    private fun initRecycler() = recycler.run {
        val linearLayoutManager = LinearLayoutManager(activity)
        // Decoration depends on the template; a null result adds none.
        menuController.mainTemplate.getMyWishListItemDecoration(context)?.run { addItemDecoration(this) }
        layoutManager = linearLayoutManager
        recyclerAdapter = MyWishListAdapter(menuController)
        adapter = recyclerAdapter
        // The listener is handed this fragment, whose isNeedToLoadMore and loadMoreItems overrides
        // above decide whether and how to load.
        addOnScrollListener(RecyclerBottomScrolledListener(linearLayoutManager, this@MyWishListFragment))
    }

    private fun getWishesPaginationInfo(isPagination: Boolean) {
        presenter.requestWishesPaginationInfo(isPagination)
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun onProductRemovedFromWishList(model: WishModel) {
        showSuccessToast(R.string.PRODUCT_REMOVED_FROM_WISH)
        // setPackage limits the wish-deleted broadcast to receivers in this app.
        context?.let { it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_WISH_DELETED").setPackage(it.packageName)) }
        // The same model instance passed to the delete request is removed here.
        recyclerAdapter.deleteProductFromWishList(model)
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        // Clearing the spinner and isLoading lets a later scroll or refresh retry after a failed
        // request.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false
        // The lambda given to showSnackbar sends a try-again broadcast limited to this app's
        // package.
        root.showSnackbar(errorId, errorMsg) { context?.let { it.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_TRY_AGAIN").setPackage(it.packageName)) } }
    }

    override fun onWishListPaginationInfoRequestSuccess(response: PaginationResponse<WishModel>, isPagination: Boolean) {
        Timber.d("onWishListPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        // A final page that is also empty keeps the list visible, because isPagination is true,
        // while isLast still blocks further loads.
        isLast = response.isLast
        // Null or empty data leaves the adapter untouched and hides the list unless it is a later
        // page; otherwise the page
        // is appended or replaces the list depending on isPagination.
        response.data?.takeIf { it.isNotEmpty() }?.let {
            recycler.visible()
            recyclerAdapter.updateWishList(it, isPagination)
        } ?: run { if (!isPagination) recycler.gone() }
    }
}
