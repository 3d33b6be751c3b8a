/*
 * Shows events in a recycler view and turns each event response into a row whose texts, label and
 * button colors come from the event's flags (attended, blocked, finished, canceled) and its price
 * type. New lists arrive through observeEvents, and loading, refresh, attend and error signals
 * arrive through observeVmEvents. The view model vm supplies the brand color, currency symbol and
 * current filter, and it runs refresh, attend and share. The toolbar opens a filter dialog. Its
 * result comes back through observeFilterResult, which stores the filter and reloads. A row button
 * either opens checkout or asks vm to attend, passing the row index so that row can be redrawn
 * when EventAttended arrives.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinEventsListBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.items.pumpkin.PumpkinEventItem
import com.ralvevex.barbershop.fragment.eventsV2.list.items.pumpkin.PumpkinNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.size
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class PumpkinEventsListFragment : Hilt_PumpkinEventsListFragment(R.layout.fragment_pumpkin_events_list) {

    private val binding: FragmentPumpkinEventsListBinding by viewBinding(FragmentPumpkinEventsListBinding::bind)
    /**
     * Created once per fragment instance and reused. Each list handed to updateAsync replaces the
     * adapter's whole content.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * Paints the toolbar with a gradient running from top-left to bottom-right, and tints the
     * refresh spinner and the overscroll glow with the brand color.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        with(binding) {
            toolbar.background = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                gradient
            )
            swipeRefresh.setColorSchemeColors(color)
            rv.setEdgeEffectColor(color)
        }
    }

    override fun initializeViews() {
        initToolbar()
        initRecyclerView()
        // Pull-to-refresh only asks vm to reload. The spinner is stopped later, when a
        // StopRefreshing event reaches observeVmEvents.
        binding.swipeRefresh.setOnRefreshListener {
            vm.refreshEvents()
        }
    }

    private fun initRecyclerView() {
        with(binding.rv) {
            adapter = rvAdapter
            setHasFixedSize(true)
            addItemDecoration(
                VerticalDecorator(
                    getDp(24),
                    getDp(24),
                    getDp(24),
                    getDp(16)
                )
            )
        }
        // Only event rows open the detail screen. Clicks on loader and empty-state rows are
        // ignored.
        rvAdapter.setOnItemClickListener { item, _ ->
            if (item is PumpkinEventItem) navigate(
                PumpkinSingleEventFragment.newInstance(item.eventId)
            )
        }
    }

    override fun observeEvents(events: List<ShortEventResponse>) {
        // Because the whole list is replaced, a PaginationLoaderItem appended earlier disappears
        // as soon as the next list arrives.
        rvAdapter.updateAsync(provideEventItems(events))
    }

    private fun provideEventItems(events: List<ShortEventResponse>): List<BindableItem<out ViewBinding>> {
        // An empty list becomes a single PumpkinNoEventsItem, for example when a filter matches
        // nothing. Otherwise the index i from mapIndexed is the row's adapter position, and it is
        // captured for the attend callback. A null location shows the "online" text.
        return if (events.isNotEmpty()) events.mapIndexed { i, event ->
            PumpkinEventItem(
                eventId = event.id,
                imageUrl = event.imageUrl,
                locationText = event.location?.address ?: getString(R.string.online),
                nameDescriptionText = provideNameDescriptionText(event),
                dateText = provideDateText(event),
                priceText = providePriceText(event),
                brandColor = vm.brandColor,
                labelBackground = provideLabelBackground(event),
                labelText = provideLabelText(event),
                labelTextColor = provideLabelTextColor(event),
                onShareClick = { vm.shareEvent(event) },
                onButtonClick = { onEventButtonClick(event, i) },
                buttonColor = provideButtonColor(event),
                buttonText = provideButtonText(event)
            )
        }
        else listOf(PumpkinNoEventsItem(provideNoEventsMessageText()))
    }

    private fun onEventButtonClick(event: ShortEventResponse, position: Int) {
        // Attended, blocked, finished and canceled events ignore the button, so a second attend
        // request or checkout is never started for them.
        if (event.isAttended || event.isBlockedForAttend || event.isFinished || event.isCanceled) return
        // Paid events go to checkout. Free events are attended in place, and the position is
        // passed so the matching row can be refreshed.
        when (event.priceType) {
            PriceType.Paid -> navigate(PumpkinEventCheckOutFragment.newInstance(event.id))
            PriceType.Free -> vm.attendEvent(event, position)
        }
    }

    /**
     * Builds a bold, black, 20sp "SORRY" heading on its own line, followed by the plain no-events
     * message.
     */
    private fun provideNoEventsMessageText(): SpannedString {
        return buildSpannedString {
            inSpans(StyleSpan(Typeface.BOLD)) {
                size(getSp(20)) {
                    val colorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPumpkinTextBlack
                        )
                    )
                    inSpans(colorSpan) {
                        append(getString(R.string.SORRY))
                        appendLine()
                    }
                }
            }
            append(getString(R.string.no_events_found))
        }
    }

    @StringRes
    private fun provideButtonText(event: ShortEventResponse): Int {
        // Order matters here. Attended is checked first, so an attended paid event shows
        // "attending" instead of "buy". A free event that is not attended shows "attend". Every
        // other case shows "buy".
        return when {
            event.isAttended -> R.string.attending
            event.priceType == PriceType.Free -> R.string.attend
            else -> R.string.buy
        }
    }

    @ColorInt
    private fun provideButtonColor(event: ShortEventResponse): Int {
        return when {
            // Finished, blocked and canceled events get a gray button. All other events, including
            // attended ones, get the brand color.
            event.isFinished || event.isBlockedForAttend || event.isCanceled -> ContextCompat.getColor(requireContext(), R.color.colorPumpkinGray)
            else -> vm.brandColor
        }
    }

    @ColorInt
    private fun provideLabelTextColor(event: ShortEventResponse): Int? {
        // Finished takes precedence over blocked. Null means the item gets no label text color.
        // The resource is resolved to a color int only when one was chosen.
        return when {
            event.isFinished -> R.color.colorPumpkinTextGray
            event.isBlockedForAttend -> android.R.color.white
            else -> null
        }?.let { colorRes -> ContextCompat.getColor(requireContext(), colorRes) }
    }

    @ColorInt
    private fun provideLabelBackground(event: ShortEventResponse): Int? {
        return when {
            // Follows the same precedence as the label text color: gray for finished, the error
            // color for blocked, and null for all other events.
            event.isFinished -> R.color.colorPumpkinGray
            event.isBlockedForAttend -> R.color.colorPumpkinError
            else -> null
        }?.let { colorRes -> ContextCompat.getColor(requireContext(), colorRes) }
    }

    @StringRes
    private fun provideLabelText(event: ShortEventResponse): Int? {
        return when {
            event.isFinished -> R.string.already_finished
            // The blocked label depends on the price type. A paid event reads "sold out" and a
            // free event reads "full booked". A finished event never reaches this branch.
            event.isBlockedForAttend -> when (event.priceType) {
                PriceType.Paid -> R.string.sold_out
                PriceType.Free -> R.string.full_booked
            }
            else -> null
        }
    }

    /**
     * Starts with a gray 12sp "price" caption on its own line, then appends one status text.
     */
    private fun providePriceText(event: ShortEventResponse): SpannedString {
        return buildSpannedString {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPumpkinTextGray
                )
            )
            inSpans(colorSpan) {
                size(getSp(12)) {
                    append(getString(R.string.price))
                    appendLine()
                }
            }
            // The status text follows the precedence canceled, then finished, then blocked, then
            // the price itself. For example, a paid event that is both finished and blocked shows
            // "already finished".
            if (event.isCanceled) {
                append(getString(R.string.CANCELED))
            } else if (event.isFinished) {
                append(getString(R.string.already_finished))
            } else if (event.isBlockedForAttend) when (event.priceType) {
                PriceType.Paid -> append(getString(R.string.sold_out))
                PriceType.Free -> append(getString(R.string.full_booked))
            } else when (event.priceType) {
                // Fills the format string with vm's currency symbol and event.price.
                PriceType.Paid -> append(
                    getString(
                        R.string.price_formatted_to_two_decimals_left,
                        vm.provideCurrencySymbol(),
                        event.price
                    )
                )
                PriceType.Free -> append(getString(R.string.free))
            }
        }
    }

    private fun provideDateText(event: ShortEventResponse): SpannedString {
        return buildSpannedString {
            inSpans(ForegroundColorSpan(vm.brandColor)) {
                // Only the first day is used, and first() throws NoSuchElementException if days is
                // empty. The "MMM" pattern gives the abbreviated month name in the default locale.
                // For example, a first day of 5 March shows the short month in brand color, a line
                // break, and then "5".
                append(DateTimeFormatter.ofPattern("MMM").format(event.days.first().date))
                appendLine()
            }
            append(event.days.first().date.dayOfMonth.toString())
        }
    }

    /**
     * Shows the name in black at 18sp. The appendLine inside the span plus the one after it leave
     * a blank line between the name and the description.
     */
    private fun provideNameDescriptionText(event: ShortEventResponse): SpannedString {
        return buildSpannedString {
            val colorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPumpkinTextBlack
                )
            )
            inSpans(colorSpan) {
                size(getSp(18)) {
                    append(event.name)
                    appendLine()
                }
            }
            appendLine()
            append(event.description)
        }
    }

    override fun observeVmEvents(event: EventListEvent) {
        // ShareEvent needs no work here. InitialLoading replaces the list with a single loader,
        // while PaginationLoading appends a loader after the current rows.
        when (event) {
            is EventListEvent.StopRefreshing -> binding.swipeRefresh.isRefreshing = false
            is EventListEvent.ShareEvent -> {}
            is EventListEvent.InitialLoading -> rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is EventListEvent.PaginationLoading -> rvAdapter.add(PaginationLoaderItem(vm.brandColor))
            is EventListEvent.EventAttended -> {
                // The position is the index captured in provideEventItems. The "EVENT_ATTENDED"
                // payload lets the item apply a partial rebind instead of a full one.
                rvAdapter.notifyItemChanged(event.position, "EVENT_ATTENDED")
                showColorizedSnackBar(
                    getString(R.string.event_attended),
                    vm.brandColor,
                    -1,
                    0
                )
            }
            is EventListEvent.Error -> showColorizedSnackBar(
                getString(event.message),
                ContextCompat.getColor(requireContext(), R.color.colorPumpkinError),
                -1,
                0
            )
        }
    }

    /**
     * The filter is stored before the refresh so that the reload uses it.
     */
    override fun observeFilterResult(filter: EventsFilter) {
        vm.requestFilter = filter
        vm.refreshEvents()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener { openNavigationDrawer() }
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // The dialog is shown on the activity's fragment manager with no tag.
                    R.id.menu_item_filter -> {
                        // The dialog edits its own copy of the current filter
                        PumpkinEventFilterFragment.newInstance(
                            vm.requestFilter.copy()
                        ).show(requireActivity().supportFragmentManager, null)
                    }
                    // The qualified this is needed because the receiver inside with() is the
                    // toolbar, while navigate is called on the fragment.
                    R.id.menu_item_calendar -> {
                        this@PumpkinEventsListFragment.navigate(PumpkinEventsCalendarFragment.newInstance())
                    }
                    else -> return@setOnMenuItemClickListener false
                }
                // Returning true consumes clicks on the filter and calendar items. Any other id
                // returns false, so it is left unhandled here.
                true
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and sets none, so the list shows whatever filter vm currently holds.
         */
        fun newInstance(): PumpkinEventsListFragment {
            return PumpkinEventsListFragment()
        }
    }
}
