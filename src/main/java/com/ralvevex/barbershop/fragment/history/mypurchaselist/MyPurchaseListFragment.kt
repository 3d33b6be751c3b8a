/*
 * Shows the user's purchases in a paged list with pull-to-refresh. onViewCreated creates the
 * presenter and asks for the first page. Refresh and loadMoreItems send later requests, and the
 * presenter answers through onPurchasesPaginationInfoRequestSuccess or showErrorToast, which both
 * clear isLoading. Deletions arrive as a broadcast, which the receiver forwards to the presenter;
 * on success, the matching row is removed from the adapter. menuController must be assigned in
 * onAttach before the layout, the colours or the presenter are used.
 */
package com.ralvevex.barbershop.fragment.history.mypurchaselist

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.fragment.BasePaginationListFragment
import com.ralvevex.barbershop.model.PaginationResponse
import com.ralvevex.barbershop.model.broadcast.IntentExtraKey
import com.ralvevex.barbershop.model.shop.purchase.purchasemodel.PurchaseModel
import com.ralvevex.barbershop.recycler.RecyclerBottomScrolledListener
import com.ralvevex.barbershop.recycler.adapter.history.MyPurchaseListAdapter
import com.ralvevex.barbershop.recycler.decoration.LineDividerItemDecorator
import com.ralvevex.barbershop.util.showSnackbar
import com.ralvevex.barbershop.util.extension.android.view as fragmentView
import com.ralvevex.barbershop.util.extension.android.visible
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.view.destroy

import timber.log.Timber

class MyPurchaseListFragment: BasePaginationListFragment(), MyPurchaseListContract.View {

    private val root: LinearLayout by fragmentView(R.id.root)
    private val refreshLayout: SwipeRefreshLayout by fragmentView(R.id.swipeLayout)
    private val card: CardView by fragmentView(R.id.card)
    private val recycler: RecyclerView by fragmentView(R.id.recycler)

    /**
     * Set from each page response; once true, isNeedToLoadMore stops further page requests until a
     * new response clears it.
     */
    private var isLast: Boolean = false
    private var isLoading: Boolean = false

    private lateinit var menuController: MenuController
    private lateinit var presenter: MyPurchaseListContract.Presenter
    private lateinit var recyclerAdapter: MyPurchaseListAdapter

    companion object {
        fun newInstance(): MyPurchaseListFragment {
            return MyPurchaseListFragment()
        }
    }

    /**
     * Reads menuController, so it relies on onAttach having assigned it first.
     */
    override fun getLayoutResId(): Int =
        menuController.mainTemplate.getMyPurchaseListFragmentLayoutId()

    override fun getPresenter(): MyPurchaseListContract.Presenter = presenter

    /**
     * More pages are allowed only when the last page has not arrived and no request is in flight.
     * With isLast false and isLoading true, the result is false.
     */
    override fun isNeedToLoadMore(): Boolean =
        !isLast && !isLoading

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // MenuController.
        menuController = context as MenuController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        initRefreshLayout()
        initRecycler()
        presenter = MyPurchaseListPresenter(this, menuController)
        // This first request is made directly, not through getPurchasesPaginationInfo, so
        // isLoading is not set for it.
        presenter.requestMyPurchasesPaginationInfo(false)
        // With RECEIVER_NOT_EXPORTED, only broadcasts from this app reach the receiver. It is
        // unregistered in onDestroy.
        context?.let { ContextCompat.registerReceiver(it, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED) }
    }

    private fun initRefreshLayout() = refreshLayout.apply {
        setColorSchemeColors(menuController.brandColor)
        setOnRefreshListener {
            isRefreshing = true
            // A non-pagination request makes the presenter drop its cursor, so the list reloads
            // from the first page.
            getPurchasesPaginationInfo(isPagination = false)
        }
    }

    private fun initRecycler() = recycler.apply {
        // The non-null assertion throws if the fragment is not attached to a context.
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.recycler_profile_line_divider)
        addItemDecoration(LineDividerItemDecorator(dividerDrawable))
        val layoutManager = LinearLayoutManager(lifecycleActivity)
        setLayoutManager(layoutManager)
        recyclerAdapter = MyPurchaseListAdapter(menuController)
        adapter = recyclerAdapter
        // The scroll listener is given this fragment, whose loadMoreItems requests the next page.
        addOnScrollListener(RecyclerBottomScrolledListener(layoutManager, this@MyPurchaseListFragment))
    }

    override fun loadMoreItems() {
        getPurchasesPaginationInfo(isPagination = true)
    }

    private fun getPurchasesPaginationInfo(isPagination: Boolean) {
        presenter.requestMyPurchasesPaginationInfo(isPagination)
        // Both result callbacks clear this flag, so only one page request counts as in flight at a
        // time.
        isLoading = true
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        refreshLayout.destroy()
    }

    override fun onPurchasesPaginationInfoRequestSuccess(response: PaginationResponse<PurchaseModel>, isPagination: Boolean) {
        Timber.d("onPurchasesPaginationInfoRequestSuccess")
        refreshLayout.isRefreshing = false
        isLoading = false
        isLast = response.isLast
        // A null or empty page leaves the adapter untouched, and the card stays visible only if
        // rows already exist. For example, a refresh that returns no data while the adapter holds
        // 5 rows keeps the card shown with those 5 rows.
        response.data?.takeIf { !it.isEmpty() }?.let { purchases ->
            card.visible()
            recyclerAdapter.updatePurchases(purchases, isPagination)
        } ?: card.visibleIf(recyclerAdapter.itemCount != 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.unregisterReceiver(receiver)
    }

    override fun showErrorToast(errorId: Int?, errorMsg: String?) {
        Timber.d("showErrorToast")
        // Only a pull-to-refresh error resets the spinner; the loading flag is always reset, so a
        // failed page can be requested again.
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
        isLoading = false
        root.showSnackbar(errorId, errorMsg) {
            // The snackbar action broadcasts a try-again event instead of retrying here.
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_TRY_AGAIN"))
        }
    }

    override fun onPurchaseDeleted(purchaseId: Int) {
        Timber.d("onPurchaseDeleted, $purchaseId")
        // Other listeners are told about the deletion before this screen removes the row with that
        // id from its adapter.
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENTS_PURCHASE_DELETED"))
        recyclerAdapter.deletePurchase(purchaseId)
    }

    private val filter = IntentFilter().apply {
        addAction("com.ralvevex.qrpreview.EVENTS_PURCHASE_DELETED")
    }

    private val receiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.takeIf { it.action == "com.ralvevex.qrpreview.EVENTS_PURCHASE_DELETED" }?.run {
                // The id comes from the extra stored under the key's enum name, and is 0 when the
                // extra is absent.
                val purchaseId = getIntExtra(IntentExtraKey.PURCHASE_ID_KEY.name, 0)
                Timber.d("onPurchaseDeleteReceived")
                presenter.requestDeletePurchase(purchaseId)
            }
        }
    }
}
