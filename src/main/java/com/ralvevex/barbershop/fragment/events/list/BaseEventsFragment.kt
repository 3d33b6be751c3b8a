/*
 * Shows a paged list of events inside a flipper, and leaves the layout, the toolbar title and the
 * choice of adapter to subclasses. onAttach takes the host activity as a MenuController.
 * onViewCreated then builds an EventsPresenter from this fragment and that controller, sets up the
 * list and pull-to-refresh, and asks for events. Results come back through the View callbacks: a
 * full load replaces the adapter's events, a later page is appended, and an error shows a toast
 * but still flips to the list. Row clicks from the adapter return here and go on to the navigation
 * controller, the presenter or the map screen.
 */
package com.ralvevex.barbershop.fragment.events.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ViewFlipper

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.base.fragment.BaseFragment
import com.ralvevex.barbershop.base.fragment.BasePresenter
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.model.event.EventsResponseModel
import com.ralvevex.barbershop.model.tool.ShareMessageBuilder
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.shareText
import com.ralvevex.barbershop.util.extension.takeIfNotNullNorEmpty
import com.ralvevex.barbershop.util.extension.android.castActivity
import com.ralvevex.barbershop.util.extension.android.gone
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.listener.PaginationScrollListener
import com.ralvevex.barbershop.util.toast.showErrorToast
import com.ralvevex.barbershop.view.PlaceholderView
import com.ralvevex.barbershop.view.RecyclerViewWithEmptyPlaceholder

import timber.log.Timber

abstract class BaseEventsFragment : BaseFragment(), EventsContract.View {

    companion object {
        val TAG: String = BaseEventsFragment::class.java.simpleName
        // Index of the view flipper child that holds the events list
        private const val RECYCLER_VIEW_CHILD_ID = 1
    }

    protected val toolbar by view<Toolbar>(R.id.toolbar)
    protected val viewFlipper by view<ViewFlipper>(R.id.events_view_flipper)
    protected val swipeRefreshLayout by view<SwipeRefreshLayout>(R.id.swipe_refresh)
    protected val recyclerView by view<RecyclerViewWithEmptyPlaceholder>(R.id.recycler)
    protected val placeholder by view<PlaceholderView>(R.id.empty_placeholder)
    protected val paginationProgress by view<ProgressBar>(R.id.pagination_progress)

    /**
     * Set in onAttach, so it exists before onViewCreated uses it to build the presenter and pick
     * colours.
     */
    protected lateinit var menuController: MenuController
    /**
     * Created again in each onViewCreated, which runs before onResume reads serverTitle from it.
     */
    private lateinit var presenter: EventsContract.Presenter
    /**
     * Assigned in initRecycler from the subclass's getRecyclerAdapter; every result, error and
     * update callback writes through it.
     */
    protected lateinit var eventsAdapter: BaseEventAdapter

    abstract fun getLayoutRes(): Int

    abstract fun setToolbarTitle(title: String)

    abstract fun getRecyclerAdapter(menuController: MenuController,
                                    onEventItemClickListener: BaseEventAdapter.OnEventItemClickListener,
                                    onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                    onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                    onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener): BaseEventAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Taken here because it is the first callback with a context, and all later setup depends
        // on the controller.
        menuController = context.castActivity(MenuController::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, Android never calls onCreateOptionsMenu, so the calendar item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        // Must come before initRecycler, because the bound references presenter::shouldLoadMore
        // and presenter::loadMoreEvents read the lateinit presenter and would throw if it were
        // unset.
        presenter = EventsPresenter(this, menuController)
        placeholder.setColor(menuController.brandColor)
        initRecycler()
        initRefreshLayout()
        // Events are requested only after the adapter and the refresh listener exist, since the
        // callbacks write into them.
        presenter.loadEvents()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume")
        val appTitle = presenter.serverTitle()
        val barTitle = getString(R.string.EVENTS)
        // Recomputed on every resume; when takeIfNotNullNorEmpty yields null, the localized EVENTS
        // string is used instead.
        setToolbarTitle(appTitle.takeIfNotNullNorEmpty() ?: barTitle)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Clears the refresh spinner and its animation each time the fragment pauses, whether or
        // not a load is still pending.
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.destroyDrawingCache()
        swipeRefreshLayout.clearAnimation()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fragment_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the calendar item is handled here; returning false leaves any other item to normal
        // menu processing.
        if (item.itemId == R.id.menu_item_calendar) {
            menuController.navigationController.goEventsCalendar()
            return true
        }

        return false
    }

    override fun getPresenter(): BasePresenter = presenter

    private fun initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(menuController.brandColor)
        // This fragment can serve as the listener because EventsContract.View extends
        // OnRefreshListener.
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Open so subclasses can add to the list setup; an override that skips super leaves
     * eventsAdapter unassigned.
     */
    protected open fun initRecycler() {
        // The checker and the action are both bound to the presenter, so the decision to load the
        // next page stays out of the view.
        val paginationScrollListener = PaginationScrollListener.Builder()
                .setBottomLoader(paginationProgress)
                .setBottomChecker(presenter::shouldLoadMore)
                .setBottomAction(presenter::loadMoreEvents)
                .build()
        recyclerView.setHasFixedSize(true)
        recyclerView.setEmptyView(placeholder)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The fragment passes itself for all four listeners, since View extends each listener
        // interface.
        eventsAdapter = getRecyclerAdapter(menuController, this, this, this, this)
        recyclerView.adapter = eventsAdapter
        recyclerView.addOnScrollListener(paginationScrollListener)
    }

    override fun onGetEventsSuccess(eventsResponseModel: EventsResponseModel) {
        Timber.d("onGetEventsSuccess")
        swipeRefreshLayout.isRefreshing = false
        paginationProgress.gone()
        // A full load hides both progress indicators and switches the flipper from its other child
        // to the list.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        // The new data replaces the adapter's contents instead of adding to them.
        eventsAdapter.setEvents(eventsResponseModel.data)
    }

    override fun onLoadMoreEventsSuccess(eventsResponseModel: EventsResponseModel) {
        Timber.d("onLoadMoreEventsSuccess")
        // Later pages are appended to the events already shown.
        eventsAdapter.addEvents(eventsResponseModel.data)
    }

    override fun onRequestError(errorId: Int?, errorMsg: String?) {
        Timber.d("onRequestError")
        showErrorToast(context!!, errorId, errorMsg)
        paginationProgress.gone()
        swipeRefreshLayout.isRefreshing = false
        // Even on failure the flipper moves to the list child and the adapter redraws, so the
        // screen leaves its other child when nothing has loaded.
        viewFlipper.displayedChild = RECYCLER_VIEW_CHILD_ID
        placeholder.showText()
        eventsAdapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // A pull-to-refresh calls the same loadEvents as the first load in onViewCreated.
        presenter.loadEvents()
    }

    override fun onEventItemClick(event: Event) {
        Timber.d("onEventItemClick")
        menuController.navigationController.goEventDetails(event.id)
    }

    override fun onEventShareItemClick(event: Event) {
        // Sharing is sent through the presenter; the View's shareEvent is the separate step that
        // builds and sends the text.
        presenter.shareEvent(event)
    }

    override fun onEventAttendItemClick(eventId: Long, isSubscribe: Boolean) {
        presenter.onEventAttendClicked(eventId, isSubscribe)
    }

    override fun onEventLocationClick(event: Event) {
        MapActivity.startMapActivityWithLocation(context, event.location)
    }

    override fun shareEvent(event: Event) {
        // context is null once the fragment is detached, and then nothing is shared.
        context?.let {
            Timber.d("shareEvent")
            // The message is built from the event and the share config in the stored app settings.
            shareText(it, ShareMessageBuilder.createShareEventMessage(it, menuController.appConfigStorage.appSettings.shareConfig, event))
        }
    }

    override fun updateEvent(eventId: Long) {
        eventsAdapter.updateEvent(eventId)
    }

    /**
     * Keeps the navigation drawer available on this screen.
     */
    override fun isDrawerEnabled(): Boolean = true
}
