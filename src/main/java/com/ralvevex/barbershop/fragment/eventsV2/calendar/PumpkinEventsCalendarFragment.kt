/*
 * Shows a calendar grid and, below it, a list of events, both filled from the view model `vm`. The
 * grid has three modes that `vm.calendarState` chooses: days, months and years. Tapping the grid's
 * title item moves from days to months to years, and tapping a month or year is handed to
 * `vm.selectMonth` or `vm.selectYear`. `daysOfMonthObserver` is attached only in day mode, so day
 * data cannot overwrite a month or year grid. Event results arrive through `observeData`, and a
 * filter returned by the filter dialog is stored on `vm` before the data is reloaded.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar

import android.graphics.Outline
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinEventsCalendarBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarDayItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarDayTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarEventItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarMonthItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarTitleItem
import com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin.PumpkinCalendarYearItem
import com.ralvevex.barbershop.fragment.eventsV2.filter.PumpkinEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.PumpkinSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.size
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

@AndroidEntryPoint
class PumpkinEventsCalendarFragment : Hilt_PumpkinEventsCalendarFragment(R.layout.fragment_pumpkin_events_calendar) {

    private val binding by viewBinding (FragmentPumpkinEventsCalendarBinding::bind)

    /**
     * Holds the grid cells: title, weekday headers, blank cells, days, months or years.
     */
    private val calendarAdapter = GroupieAdapter()
    /**
     * Holds event rows, or a single placeholder for loading or for no events.
     */
    private val eventsAdapter = GroupieAdapter()

    /**
     * Gives the full weekday name and a two-digit day of month, with the weekday name in the
     * default locale.
     */
    private val listDateFormat = DateTimeFormatter.ofPattern("EEEE, dd")
    private val fullMonthFormat = DateTimeFormatter.ofPattern("MMMM")

    /**
     * Rebuilds the day grid whenever `vm.daysWithEvents` emits; `observeCalendarState` attaches
     * and removes it.
     */
    private val daysOfMonthObserver : Observer<List<DayWithEvents>> = Observer {
        calendarAdapter.updateAsync(provideDaysItem(it))
    }

    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.background = provideGradientBackground(gradient, 0)
    }

    override fun initializeViews() {
        initToolbar()
        initCalendar()
        initEventsList()
    }

    /**
     * Builds the day grid as a title, weekday headers, blank leading cells and one cell per day;
     * `data` must not be empty, because `first()` throws. `dayOfWeek.value` runs from Monday 1 to
     * Sunday 7, so `% 7` maps Sunday to 0, and a month starting on a Wednesday gets 3 blank cells.
     */
    private fun provideDaysItem(data: List<DayWithEvents>): List<Group> = mutableListOf<Group>().apply {
        // Number of empty cells before the first day; the week starts on Sunday
        val firstDayOfWeek = data.first().date.dayOfWeek.value % 7

        // Shows the month name; tapping this item switches the grid to month mode.
        add(PumpkinCalendarTitleItem(vm.selectedMonth.getDisplayName(TextStyle.FULL, Locale.getDefault())))
        addAll(vm.availableDaysOfWeek.map {
            PumpkinCalendarDayTitleItem(it.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
        })
        // Blank cells are day items built with no arguments, which pad the first row.
        repeat(firstDayOfWeek) {
            add(PumpkinCalendarDayItem())
        }
        addAll(data.map {
            // isCurrent marks today's date, not a date the user picked.
            PumpkinCalendarDayItem(it.date.dayOfMonth.toString(),
                isCurrent = it.date == LocalDate.now(),
                brandColor = vm.brandColor,
                hasEvents = it.events.isNotEmpty())
        })
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { popBackStack() }
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item_calendar -> {
                        PumpkinEventFilterFragment
                            .newInstance(vm.requestFilter.copy())
                            .show(requireActivity().supportFragmentManager, null)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Sets up the events list; only taps on real event rows open an event, and the loader and
     * no-events rows ignore taps.
     */
    private fun initEventsList() = binding.rvEvents.apply {
        adapter = eventsAdapter
        addItemDecoration(VerticalDecorator(startSpacing = 24.getDp(), bottomSpacing = 24.getDp(),
            middleSpacing = 16.getDp(), sideSpacing = 16.getDp()))
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item is PumpkinCalendarEventItem) {
                navigate(PumpkinSingleEventFragment.newInstance(item.eventId))
            }
        }
    }

    /**
     * The adapter's `spanCount` must match the grid's, because Groupie's `spanSizeLookup` gives
     * each item its width from that count.
     */
    private fun initCalendar() {
        binding.rvCalendar.apply {
            adapter = calendarAdapter
            calendarAdapter.spanCount = spanCount
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = calendarAdapter.spanSizeLookup
            }
            // Together with the outline provider below, this clips the grid's content to a
            // rectangle with 16dp rounded corners.
            clipToOutline = true
            // Rounds the corners of the calendar grid
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, 16.getDp().toFloat())
                }
            }
        }

        // A title tap steps days to months and months to years, and does nothing in year mode;
        // `postValue` delivers the new state later, through `observeCalendarState`.
        calendarAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is PumpkinCalendarTitleItem -> {
                    when (vm.calendarState.value) {
                        CalendarState.Days -> vm.calendarState.postValue(CalendarState.Months)
                        CalendarState.Months -> vm.calendarState.postValue(CalendarState.Years)
                        else -> { }
                    }
                }
                is PumpkinCalendarMonthItem -> {
                    vm.selectMonth(item.month)
                }
                is PumpkinCalendarYearItem -> {
                   vm.selectYear(item.year)
                }
            }
        }
    }

    /**
     * Reacts to each mode change. Observing again in day mode makes LiveData redeliver its current
     * value if it has one, which redraws the days. Month and year mode detach the observer first,
     * so a late day update cannot replace their grid.
     */
    override fun observeCalendarState(state: CalendarState) {
        when (state) {
            CalendarState.Days -> vm.daysWithEvents.observe(viewLifecycleOwner, daysOfMonthObserver)
            CalendarState.Months -> {
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideMonthsItem())
            }
            CalendarState.Years -> {
                vm.daysWithEvents.removeObserver(daysOfMonthObserver)
                calendarAdapter.updateAsync(provideYearsItem())
            }
        }
    }

    /**
     * The title shows the selected year, and each month cell shows the short month name in the
     * default locale.
     */
    private fun provideMonthsItem(): List<Group> = listOf<Group>(
        PumpkinCalendarTitleItem(vm.selectedYear.value.toString())
    ) + vm.availableMonth.map {
        PumpkinCalendarMonthItem(it, it.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
    }

    /**
     * The title spans the first and last available years, so `availableYears` must not be empty.
     */
    private fun provideYearsItem(): List<Group> = listOf<Group>(
        PumpkinCalendarTitleItem("${vm.availableYears.first().value} - ${vm.availableYears.last().value}")
    ) + vm.availableYears.map {
        PumpkinCalendarYearItem(it, it.value.toString())
    }

    override fun observeData(events: List<ShortEventResponse>) {
        eventsAdapter.updateAsync(provideEventItems(events))
    }

    /**
     * An empty result still yields one row, the no-events placeholder, so the list never goes
     * blank.
     */
    private fun provideEventItems(events: List<ShortEventResponse>): List<Group> {
        return if (events.isEmpty()) {
            listOf(PumpkinCalendarNoEventsItem())
        } else {
            events.map { PumpkinCalendarEventItem(it.id, provideDateText(it), provideNameText(it), vm.brandColor) }
        }
    }

    /**
     * Builds two lines: the event name, then a grey line. For an online event the grey line is the
     * "online" string, and for an offline event it is the address. A null address leaves the
     * second line empty after the newline, and the span then covers nothing.
     */
    private fun provideNameText(event: ShortEventResponse): SpannedString {
        val rawText = SpannableStringBuilder().apply {
            append(event.name).append('\n')
            val secondLine = when (event.eventType) {
                EventType.Online -> getString(R.string.online)
                EventType.Offline -> event.location?.address
            }

            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextGray))
            val previousLength = length
            append(secondLine.orEmpty())
            setSpan(colorSpan, previousLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return SpannedString(rawText)
    }

    /**
     * The first line is the relative-date label at 14sp in the brand colour, and the span also
     * covers its trailing newline. The second line is the first day's date. `event.days` must not
     * be empty.
     */
    private fun provideDateText(event: ShortEventResponse): SpannedString {
        val rawText = SpannableStringBuilder().apply {
            val primaryColorSpan = ForegroundColorSpan(vm.brandColor)
            val previousLength = length
            size(14.getSp()) { append(provideDurationText(event)).append('\n') }
            setSpan(primaryColorSpan, previousLength, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(listDateFormat.format(event.days.first().date))
        }
        return SpannedString(rawText)
    }

    /**
     * Labels the event's first day; the branches are checked in order, so a past date wins over
     * every other case. Example: if today is a Wednesday (3), `thisWeekRange` is today+4 (Sunday)
     * and the upper bound is today+11. Only today+5 (Monday) through today+10 (Saturday) get "next
     * week". Other later dates, including the rest of this week after tomorrow, show the month
     * name. The result is uppercased in the default locale.
     */
    private fun provideDurationText(event: ShortEventResponse): String {
        val firstDate = event.days[0].date.toLocalDate()

        val now = LocalDateTime.now().toLocalDate()
        val tomorrowDate = now.plusDays(1)

        val thisWeekRange = now.plusDays((7 - now.dayOfWeek.value).toLong())
        val currentDateWithinCurrentWeek = thisWeekRange < firstDate
                && now.plusDays((7 - now.dayOfWeek.value + 7).toLong()) > firstDate

        return StringBuilder().append(
            when {
                firstDate < now -> getString(R.string.already_finished)
                firstDate == now -> getString(R.string.today)
                firstDate == tomorrowDate -> getString(R.string.tomorrow)
                currentDateWithinCurrentWeek -> getString(R.string.next_week)
                else -> firstDate.format(fullMonthFormat)
            }
        ).toString().uppercase(Locale.getDefault())
    }

    /**
     * An error shows a short snackbar in the error colour. Loading replaces the event list with a
     * loader, which `observeData` later replaces.
     */
    override fun observeEvents(event: EventCalendarEvent) {
        when (event) {
            is EventCalendarEvent.Error -> {
                showColorizedSnackBar(getString(event.message),
                    ContextCompat.getColor(requireContext(), R.color.colorPumpkinError), Snackbar.LENGTH_SHORT, 0)
            }
            is EventCalendarEvent.Loading -> {
                eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }
        }
    }

    /**
     * The filter must be stored before `loadData` so that the reload uses it; the dialog was given
     * a copy, so `vm.requestFilter` only changes here.
     */
    override fun observeFilterResult(filter: EventsFilter) {
        vm.requestFilter = filter
        vm.loadData()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment gets all its state from `vm`.
         */
        fun newInstance(): PumpkinEventsCalendarFragment = PumpkinEventsCalendarFragment()
    }
}
