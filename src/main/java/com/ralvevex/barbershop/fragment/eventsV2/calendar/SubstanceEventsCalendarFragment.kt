/*
 * Builds the Substance-styled events calendar screen from two RecyclerViews fed by Groupie
 * adapters. One is a grid that shows days, months or years; the other lists the events for the
 * chosen period. initializeViews() sets up the toolbar, grid and list, and the overridden observe
 * hooks turn state from vm into adapter updates. In the Days state the grid follows
 * vm.daysWithEvents live through one kept observer, while Months and Years detach it and draw a
 * fixed grid from vm's lists. Taps go back to vm or open the filter, single-event and ticket
 * screens, and a returned filter reloads data.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceEventsCalendarBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.decorators.SubstanceEventsDecorator
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarDayItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarDayTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarEventItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarMonthItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance.SubstanceCalendarYearItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class SubstanceEventsCalendarFragment :
    Hilt_SubstanceEventsCalendarFragment(R.layout.fragment_substance_events_calendar) {

    private val binding by viewBinding(FragmentSubstanceEventsCalendarBinding::bind)

    /**
     * Its whole content is replaced on every state change. updateAsync diffs old and new items
     * with each item's isSameAs and hasSameContentAs.
     */
    private val calendarAdapter = GroupieAdapter()
    /**
     * Each update replaces the whole list with one loader row, one no-events row, or one row per
     * event, never a mix.
     */
    private val eventsAdapter = GroupieAdapter()

    /**
     * For example "Mar 05" in the default locale.
     */
    private val eventDateFormat = DateTimeFormatter.ofPattern("MMM dd")

    /**
     * Kept as a field so the months and years states can detach this exact instance.
     */
    private val daysOfMonthObserver = Observer<List<DayWithEvents>> { days ->
        calendarAdapter.updateAsync(provideDaysItems(days))
    }

    /**
     * The toolbar gradient runs from top-left to bottom-right. The events list's overscroll glow
     * takes the single brand color.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbarLayout.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)
        binding.rvEvents.setEdgeEffectColor(color)
    }

    /**
     * initEventsList() builds its decorator with the vm.brandGradient value at this moment, so
     * later changes to it are not picked up by the list.
     */
    override fun initializeViews() {
        initToolbar()
        initCalendar()
        initEventsList()
    }

    private fun initToolbar() = with(binding.toolbar) {
        setNavigationOnClickListener { popBackStack() }
        // Returns false for any other menu item, leaving it unhandled by this listener.
        setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_filter) {
                // The filter screen gets a copy; its result comes back through observeFilterResult.
                navigate(SubstanceEventFilterFragment.newInstance(vm.requestFilter.copy()))
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun initCalendar() = with(binding.rvCalendar) {
        adapter = calendarAdapter
        // With no item animator, switching between days, months and years redraws the grid without
        // change animations.
        itemAnimator = null
        // The adapter and the layout manager share one span count, so spanSizeLookup fits the grid.
        calendarAdapter.spanCount = spanCount
        layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = calendarAdapter.spanSizeLookup
        }
        // Only title, month and year cells react. Day cells and weekday headers have no click
        // action here.
        calendarAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is SubstanceCalendarTitleItem -> vm.onTitleClick()
                is SubstanceCalendarMonthItem -> vm.selectMonth(item.month)
                is SubstanceCalendarYearItem -> vm.selectYear(item.year)
            }
        }
    }

    private fun initEventsList() = with(binding.rvEvents) {
        adapter = eventsAdapter
        addItemDecoration(
            SubstanceEventsDecorator(vm.brandGradient, ContextCompat.getColor(context, R.color.colorSubstanceGray))
        )
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item is SubstanceCalendarEventItem) {
                // Only event rows open the single-event screen. Loader and no-events rows are
                // ignored.
                navigate(SubstanceSingleEventFragment.newInstance(item.eventId))
            }
        }
    }

    override fun observeCalendarState(state: CalendarState) {
        when (state) {
            // LiveData ignores a repeat observe() of the same observer with the same owner, so a
            // second Days state adds nothing. After a removal, observing again delivers the latest
            // value, if one was set, and that refills the grid.
            CalendarState.Days -> vm.daysWithEvents.observe(viewLifecycleOwner, daysOfMonthObserver)
            CalendarState.Months -> {
                // The observer is detached first, so a later daysWithEvents change cannot
                // overwrite the month grid drawn next.
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideMonthItems())
            }
            CalendarState.Years -> {
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideYearItems())
            }
        }
    }

    /**
     * Today is a filled brand-gradient circle with white text; other days with events get a
     * brand-gradient ring. The week starts on Sunday, so blank cells fill up to the first day.
     */
    private fun provideDaysItems(days: List<DayWithEvents>): List<Group> = mutableListOf<Group>().apply {
        add(SubstanceCalendarTitleItem(
            vm.selectedMonth.getDisplayName(TextStyle.FULL, Locale.getDefault()) + ", " + vm.selectedYear.value
        ))
        addAll(vm.availableDaysOfWeek.map {
            SubstanceCalendarDayTitleItem(it.getDisplayName(TextStyle.NARROW, Locale.getDefault()))
        })
        // DayOfWeek values run from Monday 1 to Sunday 7, and rem 7 maps Sunday to 0. A list whose
        // first entry is a Wednesday (3) therefore gets three blank cells. An empty list gives no
        // blanks and no day cells.
        val firstDayOfWeek = days.firstOrNull()?.date?.dayOfWeek?.value?.rem(7) ?: 0
        repeat(firstDayOfWeek) { add(SubstanceCalendarDayItem()) }
        days.forEach { day ->
            val isToday = day.date == LocalDate.now()
            val background: Drawable? = when {
                isToday -> dayCircle(filled = true)
                day.events.isNotEmpty() -> dayCircle(filled = false)
                else -> null
            }
            add(SubstanceCalendarDayItem(day.date.dayOfMonth.toString(), background, isToday))
        }
    }

    private fun dayCircle(filled: Boolean): Drawable =
        GradientDrawable(GradientDrawable.Orientation.TL_BR, vm.brandGradient).apply {
            shape = GradientDrawable.OVAL
            if (!filled) {
                // For the ring, the gradient fill is swapped for transparent colors, so only the
                // 1dp brand-colored stroke shows.
                colors = intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT)
                setStroke(getDp(1), vm.brandColor)
            }
        }

    private fun provideMonthItems(): List<Group> = listOf<Group>(
        SubstanceCalendarTitleItem(vm.selectedYear.value.toString())
    ) + vm.availableMonth.map {
        // Each cell carries its Month so a tap can pass it to vm.selectMonth. The label is the
        // short month name in the default locale.
        SubstanceCalendarMonthItem(it, it.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
    }

    private fun provideYearItems(): List<Group> = listOf<Group>(
        SubstanceCalendarTitleItem("${vm.availableYears.first().value} - ${vm.availableYears.last().value}")
    ) + vm.availableYears.map {
        SubstanceCalendarYearItem(it, it.value.toString())
    }

    override fun observeData(events: List<ShortEventResponse>) {
        // An empty result shows a placeholder row instead of a blank list.
        eventsAdapter.updateAsync(
            if (events.isEmpty()) listOf(SubstanceCalendarNoEventsItem())
            else events.map { event ->
                SubstanceCalendarEventItem(
                    eventId = event.id,
                    eventText = provideEventText(event),
                    onQrClick = { navigate(SubstanceEventTicketFragment.newInstance(event.id)) },
                    brandColor = vm.brandColor
                )
            }
        )
    }

    /**
     * The first day's date and the place ("online" or the address) above the bold name.
     */
    private fun provideEventText(event: ShortEventResponse): SpannedString = buildSpannedString {
        val place = when (event.eventType) {
            EventType.Online -> getString(R.string.online)
            // An offline event with no location or no address leaves place null, and then only the
            // date is written.
            EventType.Offline -> event.location?.address
        }
        // Empty when the event has no days, because orEmpty() turns the missing formatted date
        // into an empty string.
        val date = event.days.firstOrNull()?.let { eventDateFormat.format(it.date) }.orEmpty()
        color(ContextCompat.getColor(requireContext(), R.color.text_color_secondary_substance)) {
            // appendLine ends the secondary line so the name starts on the next one. A date and an
            // address give "Mar 05, " followed by the address.
            appendLine(if (place == null) date else "$date, $place")
        }
        inSpans(AbsoluteSizeSpan(16.getSp())) {
            bold {
                color(ContextCompat.getColor(requireContext(), R.color.text_dark_variant_1)) {
                    append(event.name)
                }
            }
        }
    }

    override fun observeEvents(event: EventCalendarEvent) {
        when (event) {
            is EventCalendarEvent.Loading -> eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is EventCalendarEvent.Error -> showColorizedSnackBar(getString(event.message), vm.brandColor, -1, 0)
        }
    }

    override fun observeFilterResult(filter: EventsFilter) {
        // Stored before loadData so the reload uses the new filter.
        vm.requestFilter = filter
        vm.loadData()
    }

    companion object {
        fun newInstance(): SubstanceEventsCalendarFragment = SubstanceEventsCalendarFragment()
    }
}
