/*
 * Shows a paginated list of events and routes taps to the view model or to other screens. The base
 * class pushes event lists, one-off view-model events and filter results into the observe
 * callbacks. Each event list is mapped to Groupie items and handed to the adapter, while loader
 * items replace or extend the list during loading. Reaching the bottom of the list requests the
 * next page, and pull-to-refresh or a returned filter reloads it. Each row's date, price and
 * button texts are built as styled spans from the event's flags.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventsListBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.items.violet.VioletEventItem
import com.ralvevex.barbershop.fragment.eventsV2.list.items.violet.VioletNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletEventsListFragment : Hilt_VioletEventsListFragment(
    R.layout.fragment_violet_events_list
) {

    private val binding by viewBinding(FragmentVioletEventsListBinding::bind)

    /**
     * Two-digit day, abbreviated month name in the default locale, four-digit year.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")

    /**
     * Created once per fragment instance and attached to the RecyclerView in initRecyclerView, so
     * its contents persist across observeEvents calls.
     */
    private val eventsAdapter = GroupieAdapter()

    override fun initBrandColor(color: Int, gradient: IntArray) {
        // The toolbar background is a top-to-bottom gradient built from vm.brandGradient.
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, vm.brandGradient
        )
        binding.rv.setEdgeEffectColor(color)
        binding.swipeRefresh.setColorSchemeColors(color)
    }

    override fun initializeViews() {
        initRecyclerView()
        initToolbar()
    }

    private fun initToolbar() {
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_calendar -> { goCalendar(); true }
                R.id.menu_item_filter -> { goFilters(); true }
                else -> false
            }
        }
        binding.toolbar.setNavigationOnClickListener { openNavigationDrawer() }
        binding.swipeRefresh.setOnRefreshListener { vm.refreshEvents() }
    }

    private fun goCalendar() {
        navigate(VioletEventsCalendarFragment.newInstance())
    }

    override fun observeEvents(events: List<ShortEventResponse>) {
        // updateAsync diffs the new groups against the current ones and replaces the whole
        // contents, which also drops any loader item added earlier.
        eventsAdapter.updateAsync(provideEventItemsList(events))
    }

    /**
     * InitialLoading swaps the list for one loader, PaginationLoading appends a loader that stays
     * until the next observeEvents replaces everything, and EventAttended redraws a single row
     * with the "EVENT_ATTENDED" payload. Its position is the index passed to vm.attendEvent.
     * ShareEvent is ignored here.
     */
    override fun observeVmEvents(event: EventListEvent) {
        when (event) {
            is EventListEvent.Error -> showColorizedSnackBar(getString(event.message), vm.brandColor, Snackbar.LENGTH_SHORT)
            is EventListEvent.StopRefreshing -> binding.swipeRefresh.isRefreshing = false
            is EventListEvent.InitialLoading -> eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is EventListEvent.PaginationLoading -> eventsAdapter.add(PaginationLoaderItem(vm.brandColor))
            is EventListEvent.EventAttended -> eventsAdapter.notifyItemChanged(event.position, "EVENT_ATTENDED")
            is EventListEvent.ShareEvent -> Unit
        }
    }

    override fun observeFilterResult(filter: EventsFilter) {
        // The filter is stored before refreshing so the reload uses it.
        vm.requestFilter = filter
        vm.refreshEvents()
    }

    private fun goFilters() {
        // A copy is passed so changes to its fields on the filter screen do not touch
        // vm.requestFilter until the result comes back through observeFilterResult.
        navigate(VioletEventFilterFragment.newInstance(vm.requestFilter.copy()))
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = eventsAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_violet_events)
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                if (drawable != null) {
                    setDrawable(drawable)
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // canScrollVertically(1) is false once the list cannot scroll further down.
                    // Because this runs on every scroll-state change, loadEvents can be called
                    // several times while the list sits at the bottom.
                    if (!canScrollVertically(1)) {
                        vm.loadEvents()
                    }
                }
            })
        }
        // Only event rows open the event screen; loader and empty-state rows ignore taps.
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item is VioletEventItem) {
                navigate(VioletSingleEventFragment.newInstance(item.eventId))
            }
        }
    }

    private fun provideEventItemsList(events: List<ShortEventResponse>): List<Group> {
        return if (events.isNotEmpty()) {
            // The index doubles as the adapter position for the EventAttended refresh. This holds
            // because the list holds only these rows once updateAsync has applied it.
            events.mapIndexed { index, event ->
                VioletEventItem(
                    eventId = event.id,
                    imageUrl = event.imageUrl,
                    titleText = event.name,
                    descriptionText = event.description,
                    dateLocationText = provideDateLocationText(event),
                    priceText = providePriceText(event),
                    onShareClick = { vm.shareEvent(event) },
                    onAttendBuyClick = {
                        if (!event.isBlockedForAttend && !event.isAttended && !event.isCanceled) {
                            if (event.priceType == PriceType.Paid) {
                                navigate(VioletEventCheckOutFragment.newInstance(event.id))
                            } else if (event.priceType == PriceType.Free) {
                                vm.attendEvent(event, index)
                            }
                        }
                    },
                    buyAttendIcon = provideBuyAttendIcon(event),
                    buyAttendText = provideBuyAttendText(event),
                    buyAttendEnabled = !event.isBlockedForAttend && !event.isFinished && !event.isCanceled,
                    brandColor = vm.brandColor
                )
            }
        } else {
            // An empty result shows a single placeholder row instead of a blank list.
            listOf(VioletNoEventsItem())
        }
    }

    @DrawableRes
    private fun provideBuyAttendIcon(event: ShortEventResponse): Int? {
        // Only attended events get an icon; null leaves the button without one.
        return when {
            event.isAttended -> R.drawable.ic_violet_events_attending
            else -> null
        }
    }

    private fun provideBuyAttendText(event: ShortEventResponse): String {
        // Canceled takes priority, so an event that is both canceled and attended reads CANCELED.
        // Otherwise the label follows the price type.
        return when {
            event.isCanceled -> getString(R.string.CANCELED)
            event.isAttended -> getString(R.string.attending)
            else -> when (event.priceType) {
                PriceType.Free -> getString(R.string.attend)
                PriceType.Paid -> getString(R.string.buy)
            }
        }
    }

    private fun providePriceText(event: ShortEventResponse): SpannedString {
        return with(SpannableStringBuilder()) {
            // Finished events show only the finished label, with no price label or price line.
            if (event.isFinished) {
                inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Finished)) {
                    appendLine(getString(R.string.already_finished))
                }
            } else {
                inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_PriceLabel)) {
                    appendLine(getString(R.string.price))
                }
                inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Price)) {
                    // A blocked event shows full booked when free or sold out when paid, in place
                    // of the price.
                    if (event.isBlockedForAttend) {
                        when (event.priceType) {
                            PriceType.Free -> appendLine(getString(R.string.full_booked))
                            PriceType.Paid -> appendLine(getString(R.string.sold_out))
                        }
                    } else {
                        when (event.priceType) {
                            PriceType.Free -> appendLine(getString(R.string.free))
                            PriceType.Paid -> appendLine(
                                getString(R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), event.price)
                            )
                        }
                    }
                }
            }
            // Copies the builder into an immutable spanned string for the item.
            SpannedString(this)
        }
    }

    private fun provideDateLocationText(event: ShortEventResponse): SpannedString {
        return with(SpannableStringBuilder()) {
            // The brand-colored span wraps both lines, so the date and the location share the
            // color.
            inSpans(ForegroundColorSpan(vm.brandColor)) {
                inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Date)) {
                    // Only the first day's date is shown, so days must not be empty, since first()
                    // throws on an empty list.
                    appendLine(dateFormat.format(event.days.first().date))
                }
                inSpans(TextAppearanceSpan(context, R.style.TextAppearance_VioletDreams_Events_List_Location)) {
                    when (event.eventType) {
                        // An offline event without a location yields an empty second line.
                        EventType.Offline -> append(event.location?.address.orEmpty())
                        EventType.Online -> append(getString(R.string.online))
                    }
                }
            }

            SpannedString(this)
        }
    }

    companion object {
        /**
         * Takes no arguments, so the screen needs no bundle to start.
         */
        fun newInstance() = VioletEventsListFragment()
    }
}
