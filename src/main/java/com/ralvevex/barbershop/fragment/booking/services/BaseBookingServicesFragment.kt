/*
 * Shows the services of one booking category in a swipe-to-refresh list, and leaves the layout,
 * adapter and toolbar title to subclasses. onAttach takes the host as a MenuController, and
 * onViewCreated needs it. onViewCreated reads the category id and name from the arguments, builds
 * the presenter, wires the recycler and refresh layout, then asks for the services. The presenter
 * answers through the success or error callback; both stop the spinner and switch the flipper to
 * the list. A tapped item either opens the calendar at once or becomes the presenter's selected
 * serviceId.
 */
package com.ralvevex.barbershop.fragment.booking.services

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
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
import com.ralvevex.barbershop.component.network.ResponseSubscriber
import com.ralvevex.barbershop.model.booking.bookingservice.BookingService
import com.ralvevex.barbershop.recycler.adapter.booking.service.BaseBookingServiceAdapter
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder
import timber.log.Timber
import java.util.ArrayList

abstract class BaseBookingServicesFragment : BaseFragment(), BookingServicesContract.View {

    protected val toolbar: Toolbar by view(R.id.toolbar)
    protected val viewFlipper: ViewFlipper by view(R.id.service_view_flipper)
    protected val refreshLayout: SwipeRefreshLayout by view(R.id.swipe_refresh)

    protected val recycler: RecyclerViewWithEmptyPlaceholder by view(R.id.recycler)
    protected val placeholder: PlaceholderView by view(R.id.empty_placeholder)

    /**
     * Set in onAttach, so it is ready before onViewCreated builds the presenter and colours the
     * views.
     */
    protected lateinit var menuController: MenuController
    /**
     * Assigned only when arguments are present; without them the later uses in onViewCreated and
     * onRefresh throw, because a lateinit property is read before it is set.
     */
    protected lateinit var servicesPresenter: BookingServicesContract.Presenter
    protected lateinit var recyclerAdapter: BaseBookingServiceAdapter
    /**
     * Empty when the name argument is missing, and onResume then falls back to the SERVICES
     * string.
     */
    protected lateinit var categoryName: String

    // Services without additional options open the calendar directly, others get selected in the list
    private val onBookingServiceItemClick: (BookingService, Int) -> Unit = { service, position ->
        Timber.d("onBookingServiceItemClick, bookingService = $service")
        if (service.additionalServices.isEmpty()) {
            // Passes an empty list because this service has no additional services to pick.
            menuController.navigationController.goBookingCalendar(service.id, service.title,
                    service.description, ArrayList())
        } else if (servicesPresenter.serviceId != service.id) {
            // serviceId starts at NO_SERVICE_ID (-1), so the first tap on any service selects it,
            // and tapping the already selected one does nothing.
            servicesPresenter.serviceId = service.id
            recyclerAdapter.selectItem(position)
            recycler.smoothScrollToPosition(position)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("onAttach")
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing id gives -1, which still reaches the presenter as the category to load.
            val categoryId = it.getInt(EXTRA_CATEGORY_ID, -1)
            categoryName = it.getString(EXTRA_CATEGORY_NAME, "") ?: ""
            servicesPresenter = BookingServicesPresenter(this, menuController, categoryId)
        }
        placeholder.setColor(menuController.brandColor)
        recycler.setHasFixedSize(true)
        // The placeholder stands in for the list whenever the adapter holds no items.
        recycler.setEmptyView(placeholder)
        recycler.layoutManager = LinearLayoutManager(lifecycleActivity)
        // Must come after the presenter is created, because a subclass adapter may bind presenter
        // methods when it is built.
        recyclerAdapter = recyclerAdapter()
        recycler.adapter = recyclerAdapter
        refreshLayout.setColorSchemeColors(menuController.brandColor)
        // The fragment itself listens, since the View contract extends
        // SwipeRefreshLayout.OnRefreshListener.
        refreshLayout.setOnRefreshListener(this)
        // First load; later loads come only from pull-to-refresh.
        servicesPresenter.requestBookingServices()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        // Runs on every resume, so the title is reset after returning from another screen.
        setToolbarTitle(categoryName.takeIfNotNullNorEmpty() ?: getString(R.string.SERVICES))
    }

    override fun onRefresh() {
        Timber.d("onRefresh")
        servicesPresenter.requestBookingServices()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops a spinner that a pending request would otherwise leave running while the fragment
        // is paused.
        refreshLayout.setRefreshing(false)
        refreshLayout.destroyDrawingCache()
        refreshLayout.clearAnimation()
    }

    override fun onRequestBookingServicesSuccess(bookingServices: List<BookingService>) {
        Timber.d("onRequestBookingServicesSuccess")
        refreshLayout.setRefreshing(false)
        // Child index 1 of the flipper is the list, so empty results still show the placeholder
        // inside it.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        recyclerAdapter.setBookingServices(bookingServices)
    }

    override fun onRequestBookingServicesError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestBookingServicesError")
        refreshLayout.setRefreshing(false)
        // Shows the list child even on error, so the placeholder appears in place of data.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // Throws if the fragment is no longer attached when the error arrives.
        context!!.showErrorToast(errorId, errorMsg)
        // Only a blocking server error (app stopped, trial or fee expired) asks the host to show
        // the block screen
        if (errorMsg in ResponseSubscriber.BLOCK_SCREEN_ERRORS) {
            context?.sendBroadcast(Intent("com.ralvevex.qrpreview.EVENT_SHOW_BLOCK_SCREEN"))
        }
    }

    override fun isDrawerEnabled(): Boolean {
        return false
    }

    override fun getPresenter(): BasePresenter {
        return servicesPresenter
    }

    abstract fun setToolbarTitle(title: String)

    abstract fun recyclerAdapter(): BaseBookingServiceAdapter

    abstract fun getLayoutRes(): Int

    /**
     * Subclasses pass this to their adapter and may override it to replace the default click
     * handling.
     */
    protected open fun getOnBookingServiceItemClick(): (BookingService, Int) -> Unit {
        return onBookingServiceItemClick
    }

    companion object {

        /**
         * Keys written by newInstance and read in onViewCreated.
         */
        const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        const val EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME"

        val TAG: String = BaseBookingServicesFragment::class.java.simpleName

        private const val RECYCLER_VIEW_CHILD_ID = 1
    }
}
