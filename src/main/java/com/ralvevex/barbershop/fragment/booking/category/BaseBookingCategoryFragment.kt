/*
 * Shows the booking categories as a pull-to-refresh list and leaves the layout and the title
 * display to subclasses. onAttach takes the MenuController from the host activity. onViewCreated
 * builds the presenter from it, wires up the adapter and refresh listener, and starts the first
 * request. The presenter reports back through the success or error callback; both stop the spinner
 * and switch the flipper to the list. onResume sets the toolbar title from the stored server title
 * or from a string resource.
 */
package com.ralvevex.barbershop.fragment.booking.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.booking.BookingCategory
import com.ralvevex.barbershop.recycler.adapter.booking.category.BookingCategoryAdapter
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber

abstract class BaseBookingCategoryFragment : BaseFragment(), BookingCategoryContract.View {

    companion object {

        @JvmStatic
        val TAG: String = BaseBookingCategoryFragment::class.java.simpleName

        /**
         * ViewFlipper child index (the second child) that both request callbacks display, whether
         * the request succeeds or fails.
         */
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.category_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)
    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)
    /**
     * Created in onViewCreated, so it cannot be read before the view exists; onResume relies on
     * running after that point.
     */
    private lateinit var presenter: BookingCategoryContract.Presenter
    protected lateinit var menuController: MenuController
    private lateinit var recyclerAdapter: BookingCategoryAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        // Must be set here, before onViewCreated, because the presenter, the adapter and the
        // colour setup all read it there.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // The presenter reads its storage and repository from menuController when it is
        // constructed.
        presenter = BookingCategoryPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        recycler.setHasFixedSize(true)
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        recyclerAdapter = BookingCategoryAdapter(menuController)
        recycler.adapter = recyclerAdapter
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // The fragment itself is the listener, because its contract extends
        // SwipeRefreshLayout.OnRefreshListener; onRefresh repeats the same request.
        refreshLayout.setOnRefreshListener(this)

        // Runs on every view creation, so a view that is created again fetches the list again.
        presenter.requestBookingCategories()
    }

    abstract fun getLayoutRes(): Int
    abstract fun setToolbarTitle(title: String)

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Uses the CATEGORIES string whenever the helper yields null, for example when serverTitle
        // returns null.
        val title = presenter.serverTitle().takeIfNotNullNorEmpty() ?: getString(R.string.CATEGORIES)
        setToolbarTitle(title)
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        presenter.requestBookingCategories()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a spinner that is still running if the screen is paused during a request.
        refreshLayout.isRefreshing = false
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun onRequestBookingCategoriesSuccess(bookingCategories: MutableList<BookingCategory>) {
        Timber.d("onRequestBookingCategoriesSuccess")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Only categories whose isVisible is true reach the adapter. With three categories and one
        // hidden, two rows show; with none visible, the adapter gets an empty list.
        recyclerAdapter.setBookingCategories(bookingCategories.filter { it.isVisible })
    }

    override fun onRequestBookingCategoriesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingCategoriesError")
        refreshLayout.isRefreshing = false
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Passes the id and the message exactly as received, and either may be null.
        context!!.showErrorToast(errorId, errorMsg)
        // Asks the host to show its block screen
        context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
    }

    /**
     * Gives BaseFragment the presenter as a BasePresenter, which the contract's Presenter extends.
     */
    override fun getPresenter(): BasePresenter = presenter

    override fun isDrawerEnabled(): Boolean = true
}
