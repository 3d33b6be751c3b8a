/*
 * Shows a calendar grid and a list of events in two RecyclerViews, each fed by its own
 * GroupieAdapter. The overridden hooks take state from the view model `vm`. The calendar mode
 * switches the grid between days, months and years. Each delivered event list rebuilds the list
 * below, and loading or error signals become a loader row or a snack bar. Taps on year, month and
 * title cells go back to `vm`, taps on an event open its detail screen, and the toolbar filter
 * opens the filter screen, whose result is stored on `vm` before reloading.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventsCalendarBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators.VioletEventsDecorator
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarDayItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarDayTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarEventItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarMonthItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet.VioletCalendarYearItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.VioletEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.VioletSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Hilt-injected screen. Every `vm` call below reads or drives the view model state that the grid
 * and the list render from.
 */
@AndroidEntryPoint
class VioletEventsCalendarFragment : Hilt_VioletEventsCalendarFragment(R.layout.fragment_violet_events_calendar) {

    private val binding by viewBinding(FragmentVioletEventsCalendarBinding::bind)

    private val eventsAdapter: GroupieAdapter = GroupieAdapter()
    private val calendarAdapter: GroupieAdapter = GroupieAdapter()

    /**
     * The pattern gives an abbreviated month and a two-digit day, for example "Mar 05" for the
     * fifth of March, using the default locale.
     */
    private val eventDateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM dd")

    /**
     * Kept as a field so the same instance can be removed in observeCalendarState. A fresh lambda
     * each time could never be detached, and day data would keep overwriting the month or year
     * grid.
     */
    private val daysOfMonthObserver = Observer<List<DayWithEvents>> { items ->
        calendarAdapter.updateAsync(provideDaysItems(items))
    }

    /**
     * The header gets a top-to-bottom gradient from the given colours, and the event list's
     * overscroll glow takes the single brand colour.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbarLayout.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradient
        )
        binding.rvEvents.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        initEventsRecycler()
        initCalendarRecycler()
        initToolbar()
    }

    private fun initToolbar() = with(binding.toolbar) {
        setNavigationOnClickListener { popBackStack() }
        // Returns true only for the filter item, so any other menu item is reported as unhandled.
        setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_filter) {
                goFilter()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun initCalendarRecycler() = with(binding.rvCalendar) {
        adapter = calendarAdapter
        // With no item animator, switching between the day, month and year grids replaces cells
        // without animations.
        itemAnimator = null
        // The adapter gets the same column count as the layout manager, so its spanSizeLookup
        // measures each item's width against the same grid.
        calendarAdapter.spanCount = spanCount
        layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = calendarAdapter.spanSizeLookup
        }
        // Day cells have no branch here, so tapping a day does nothing.
        calendarAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is VioletCalendarYearItem -> vm.selectYear(item.year)
                is VioletCalendarMonthItem -> {
                    vm.selectMonth(item.month)
                }
                is VioletCalendarTitleItem -> {
                    vm.onTitleClick()
                }
            }
        }
    }

    /**
     * In Days mode every emission of daysWithEvents rebuilds the grid. The Months and Years modes
     * detach that observer first, then render a static list once.
     */
    override fun observeCalendarState(state: CalendarState) {
        when (state) {
            CalendarState.Days -> {
                vm.daysWithEvents.observe(viewLifecycleOwner, daysOfMonthObserver)
            }
            CalendarState.Months -> {
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideMonthItems())
            }
            CalendarState.Years -> {
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideYearsItems())
            }
        }
    }

    /**
     * Grid order is title, weekday headers, leading blank cells, then one cell per day.
     * daysWithEvents must not be empty, because first() throws on an empty list.
     */
    private fun provideDaysItems(daysWithEvents: List<DayWithEvents>): List<Group> {
        val title =
            vm.selectedMonth.getDisplayName(TextStyle.FULL, Locale.getDefault()) + ", " + vm.selectedYear.value
        val items = mutableListOf<Group>()
        items.add(VioletCalendarTitleItem(title))
        vm.availableDaysOfWeek.forEach { dayOfWeek ->
            val shortName = dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault())
            items.add(VioletCalendarDayTitleItem(shortName))
        }

        // Empty cells before the first day of the month; the week starts on Sunday
        var firstDayOfWeek = daysWithEvents.first().date.dayOfWeek.value % 7

        // Together with the guard, this do-while adds exactly firstDayOfWeek blank cells and none
        // when it is 0.
        if (firstDayOfWeek > 0) {
            do {
                items.add(VioletCalendarDayItem())
                firstDayOfWeek--
            } while (firstDayOfWeek > 0)
        }

        // isCurrent is compared with today's date at render time, and hasEvents is true when the
        // day's event list is non-empty.
        daysWithEvents.forEach { dayWithEvents ->
            items.add(
                VioletCalendarDayItem(
                    dayWithEvents.date.dayOfMonth.toString(),
                    isCurrent = LocalDate.now() == dayWithEvents.date,
                    hasEvents = dayWithEvents.events.isNotEmpty()
                )
            )
        }
        return items
    }

    private fun provideMonthItems(): List<Group> {
        val items = mutableListOf<Group>()
        items.add(VioletCalendarTitleItem(vm.selectedYear.value.toString()))
        vm.availableMonth.forEach { availableMonth ->
            items.add(VioletCalendarMonthItem(availableMonth))
        }
        return items
    }

    /**
     * The title joins the first and last entries of availableYears with " - ", so the list must
     * not be empty. The range reads correctly only if the years are in order.
     */
    private fun provideYearsItems(): List<Group> {
        val availableYears = vm.availableYears
        val titleText = availableYears.first().value.toString() + " - " +
                availableYears.last().value.toString()
        val items = mutableListOf<Group>()
        items.add(VioletCalendarTitleItem(titleText))
        vm.availableYears.forEach { availableYear ->
            items.add(VioletCalendarYearItem(availableYear))
        }
        return items
    }

    /**
     * The decorator gets the localized "all events" title plus the font and colours it draws with.
     */
    private fun initEventsRecycler() = with(binding.rvEvents) {
        adapter = eventsAdapter

        val title = context.getString(R.string.all_events)
        val titleFont = ResourcesCompat.getFont(context, R.font.avenir_roman)
        val eventTitleColor = ContextCompat.getColor(context, R.color.colorSubstanceGray)
        val lineColor = ContextCompat.getColor(context, R.color.violet_border_color)
        addItemDecoration(
            VioletEventsDecorator(
                title,
                titleFont,
                eventTitleColor,
                lineColor
            )
        )

        // Only real event rows navigate, so taps on the no-events placeholder or the loader are
        // ignored.
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item is VioletCalendarEventItem) {
                navigate(VioletSingleEventFragment.newInstance(item.eventId))
            }
        }
    }

    override fun observeData(events: List<ShortEventResponse>) {
        eventsAdapter.updateAsync(provideEventItemsList(events))
    }

    /**
     * An empty result becomes a single placeholder row instead of a blank list. The QR marker is
     * shown only for offline events.
     */
    private fun provideEventItemsList(events: List<ShortEventResponse>): List<Group> {
        if (events.isEmpty()) {
            return listOf(VioletCalendarNoEventsItem())
        }
        return events.map { event ->
            VioletCalendarEventItem(
                eventId = event.id,
                isQrVisible = event.eventType == EventType.Offline,
                eventText = provideEventText(event),
                imageUrl = event.imageUrl
            )
        }
    }

    /**
     * Builds two lines. The event name is drawn at 16 in the primary violet colour, then the date
     * and place at 14 in dark gray. Each span's start is read from span.length before its text is
     * appended.
     */
    private fun provideEventText(event: ShortEventResponse): SpannedString {
        val span = SpannableStringBuilder()
        val textSize16 = AbsoluteSizeSpan(getSp(16))
        val textSize14 = AbsoluteSizeSpan(getSp(14))
        // Both title starts are 0 here. The title spans also cover the trailing '\n', so the
        // second line's spans begin right after it.
        val spanTextSize16Start = span.length
        val titleColor = ContextCompat.getColor(requireContext(), R.color.text_color_primary_violet)
        val spanColor = ForegroundColorSpan(titleColor)
        val startTitleSpan = span.length
        span.append(event.name)
        span.append('\n')
        span.setSpan(
            spanColor,
            startTitleSpan,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        span.setSpan(
            textSize16,
            spanTextSize16Start,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val spanTextSize14Start = span.length
        val dateColor = ContextCompat.getColor(requireContext(), R.color.colorSubstanceDarkGray)
        val dateSpan = ForegroundColorSpan(dateColor)
        val startDateSpan = span.length
        // Online events show the localized "online" word. Offline events use the location address,
        // which is null when the location or its address is missing.
        val address = when (event.eventType) {
            EventType.Online -> {
                getString(R.string.online)
            }
            EventType.Offline -> {
                event.location?.address
            }
        }
        // An offline event with address "Main St" gives "Mar 05, Main St", and a null address
        // gives the date alone. event.days must not be empty, because first() throws.
        val text = eventDateFormat.format(event.days.first().date) + if (address == null) "" else ", $address"
        span.append(text)
        span.setSpan(dateSpan, startDateSpan, span.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(
            textSize14,
            spanTextSize14Start,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
        )
        // Returns an immutable snapshot of the builder.
        return SpannedString(span)
    }

    /**
     * Loading replaces the whole event list with one loader row in the brand colour. Error shows
     * the message resource as a snack bar and leaves the list as it is.
     */
    override fun observeEvents(event: EventCalendarEvent) {
        when (event) {
            is EventCalendarEvent.Loading -> {
                eventsAdapter.updateAsync(listOf(InitialLoaderItem(brandColor = vm.brandColor)))
            }
            is EventCalendarEvent.Error -> {
                val message = getString(event.message)
                showColorizedSnackBar(message, vm.brandColor, -1, 0)
            }
        }
    }

    /**
     * The chosen filter becomes the request filter before the reload, so loadData uses it.
     */
    override fun observeFilterResult(filter: EventsFilter) {
        vm.requestFilter = filter
        vm.loadData()
    }

    private fun goFilter() {
        // A copy is passed, so the filter screen edits its own instance. vm.requestFilter changes
        // only when a result arrives in observeFilterResult.
        navigate(VioletEventFilterFragment.newInstance(vm.requestFilter.copy()))
    }

    companion object {

        fun newInstance(): VioletEventsCalendarFragment = VioletEventsCalendarFragment()
    }
}
