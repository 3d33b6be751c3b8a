/*
 * Shows a scrollable list of events, turning each ShortEventResponse into a SubstanceEventItem
 * with styled date and name text, price text and a button whose look depends on the event's state.
 * The fragment and vm call each other: swipe-to-refresh, reaching the list bottom and filter
 * results call into vm, and vm pushes back new event lists through observeEvents and one-off
 * signals through observeVmEvents. Those signals swap in loader rows, stop the refresh spinner,
 * show errors or rebind one row. Toolbar menu items and row clicks open the calendar, filter,
 * single-event and checkout screens.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceEventsListBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.filter.SubstanceEventFilterFragment
import com.ralvevex.barbershop.fragment.eventsV2.list.items.substance.SubstanceEventItem
import com.ralvevex.barbershop.fragment.eventsV2.list.items.substance.SubstanceNoEventsItem
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.SubstanceSingleEventFragment
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.ui.recycler.items.PaginationLoaderItem
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.provideGradientStrokeBackground
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class SubstanceEventsListFragment :
    Hilt_SubstanceEventsListFragment(R.layout.fragment_substance_events_list) {

    companion object {
        fun newInstance() = SubstanceEventsListFragment()
    }

    private val binding by viewBinding(FragmentSubstanceEventsListBinding::bind)
    /**
     * Created once per fragment instance and kept across view rebuilds; each new list is diffed
     * against whatever it currently holds, loader rows included.
     */
    private val eventsAdapter = GroupieAdapter()
    /**
     * ofPattern uses the default locale, so a date of 5 March formats as "Mar 05" in English.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")

    /**
     * Applies the brand colors to the toolbar background (a gradient drawn top-left to
     * bottom-right), the refresh spinner and the list's overscroll glow.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbarLayout.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)
        binding.swipeRefresh.setColorSchemeColors(color)
        binding.rv.setEdgeEffectColor(color)
    }

    /**
     * Touches binding, so it must run only once the view exists.
     */
    override fun initializeViews() {
        initSwipeRefresh()
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener { openNavigationDrawer() }
            // Returning true marks the click as handled; any other menu id returns false and is
            // not consumed.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.menu_item_calendar -> {
                        goCalendar()
                        true
                    }
                    R.id.menu_item_filter -> {
                        goFilters()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    private fun goCalendar() {
        navigate(SubstanceEventsCalendarFragment.newInstance())
    }

    private fun goFilters() {
        // Passes a copy rather than vm's own filter, so the filter screen works on its own
        // instance; the chosen filter comes back through observeFilterResult.
        navigate(
            SubstanceEventFilterFragment.newInstance(vm.requestFilter.copy())
        )
    }

    private fun initRecyclerView() {
        with(binding.rv) {
            adapter = eventsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // canScrollVertically(1) is false once no more content lies below. RecyclerView
                // also calls onScrolled with dx and dy of 0 after a layout pass, so a list shorter
                // than the screen can ask for the next page without any user scroll.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Bottom of the list reached: request the next page
                    if (!recyclerView.canScrollVertically(1)) vm.loadEvents()
                }
            })
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        // Only real event rows open details; loader rows and the empty-state row ignore clicks.
        eventsAdapter.setOnItemClickListener { item, _ ->
            if (item is SubstanceEventItem) {
                navigate(SubstanceSingleEventFragment.newInstance(item.eventId))
            }
        }
    }

    private fun initSwipeRefresh() {
        with(binding.swipeRefresh) {
            setOnRefreshListener { vm.refreshEvents() }
            // Clipping to the outline cuts the refresh layout and its content to a rounded
            // rectangle of 16 dp radius. The outline is rebuilt from the view's current width and
            // height, so it follows size changes.
            clipToOutline = true
            setOutlineProvider(object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, 16.getDp().toFloat())
                }
            })
        }
    }

    override fun observeEvents(events: List<ShortEventResponse>) {
        // Builds a whole new item list on each emission and lets the adapter diff it in the
        // background, which also removes any initial or pagination loader row.
        eventsAdapter.updateAsync(provideEventsItems(events))
    }

    /**
     * Each row's button is enabled only when the event is not canceled, not finished and not
     * blocked for attending. The mapped index is kept as position so a later EventAttended signal
     * can refresh that exact adapter row.
     */
    private fun provideEventsItems(events: List<ShortEventResponse>): List<Group> {
        // An empty list becomes a single placeholder row instead of a blank screen. Positions then
        // start at zero with no header row, so list indices match adapter positions.
        return if (events.isEmpty()) listOf(SubstanceNoEventsItem())
        else events.mapIndexed { position, event ->
            SubstanceEventItem(
                event.id,
                event.imageUrl,
                vm.brandColor,
                onShareClick = { vm.shareEvent(event) },
                onBuyAttendClick = { onBuyAttendClick(event, position) },
                description = event.description,
                dateNameText = provideDateNameText(event),
                priceText = providePriceText(event),
                showOnline = event.eventType == EventType.Online,
                buttonEnabled = !event.isCanceled && !event.isFinished && !event.isBlockedForAttend,
                buttonBackground = provideButtonBackground(event),
                buttonText = provideButtonText(event),
                buttonTextColor = ContextCompat.getColor(requireContext(), provideButtonTextColor(event)),
                buttonIcon = provideButtonIcon(event),
                brandGradient = vm.brandGradient
            )
        }
    }

    /**
     * Blocked, attended and finished events ignore the tap. Paid events open checkout by id, while
     * free events are attended in place, with the position passed along for the later row refresh.
     */
    private fun onBuyAttendClick(event: ShortEventResponse, position: Int) {
        if (event.isBlockedForAttend || event.isAttended || event.isFinished) return
        when (event.priceType) {
            PriceType.Paid -> navigate(SubstanceEventCheckOutFragment.newInstance(event.id))
            PriceType.Free -> vm.attendEvent(event, position)
        }
    }

    /**
     * Returns a color resource id, which the caller resolves with ContextCompat. Only an attended
     * event that is neither blocked nor finished gets the dark variant, to suit its outlined
     * background; every other case is white.
     */
    private fun provideButtonTextColor(event: ShortEventResponse): Int {
        return if (event.isBlockedForAttend || event.isFinished) {
            android.R.color.white
        } else {
            if (event.isAttended) R.color.text_dark_variant_1 else android.R.color.white
        }
    }

    /**
     * Order decides the label: an event that is both attended and canceled reads "attending".
     * Finished or blocked events fall through to the attend or buy label.
     */
    private fun provideButtonText(event: ShortEventResponse): String {
        return when {
            event.isAttended -> getString(R.string.attending)
            event.isCanceled -> getString(R.string.CANCELED)
            event.priceType == PriceType.Free -> getString(R.string.attend)
            else -> getString(R.string.buy)
        }
    }

    /**
     * A null result means a paid event the user has not attended shows text with no icon.
     */
    @DrawableRes
    private fun provideButtonIcon(event: ShortEventResponse): Int? {
        return when {
            event.isAttended -> R.drawable.ic_substance_events_attended
            event.priceType == PriceType.Free -> R.drawable.ic_substance_events_attend
            else -> null
        }
    }

    /**
     * The enabled and not-enabled states exclude each other, so the button's enabled flag alone
     * picks the drawable. Attended events get the stroked gradient variant and others a filled
     * brand gradient, both with a 4 dp argument.
     */
    private fun provideButtonBackground(event: ShortEventResponse): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        stateListDrawable.addState(
            intArrayOf(android.R.attr.state_enabled),
            when {
                event.isAttended -> provideGradientStrokeBackground(
                    vm.brandGradient,
                    4.getDp(),
                    2.getDp()
                )
                else -> provideGradientBackground(
                    vm.brandGradient,
                    4.getDp()
                )
            }
        )
        // The disabled state repeats one color in both gradient slots, giving a flat fill of the
        // disabled color.
        val bgColor =
            ContextCompat.getColor(requireContext(), R.color.colorSubstanceButtonDisabled)
        stateListDrawable.addState(
            intArrayOf(-android.R.attr.state_enabled),
            provideGradientBackground(intArrayOf(bgColor, bgColor), 4.getDp())
        )
        return stateListDrawable
    }

    /**
     * Finished is checked first, so a finished event that is also blocked shows the finished
     * label. Blocked events get a sold-out or fully-booked value, and all others show the price or
     * free.
     */
    private fun providePriceText(event: ShortEventResponse): SpannedString {
        return if (event.isFinished) {
            SpannableStringBuilder().apply {
                // The placeholder text is drawn as the finished icon by the ImageSpan over its
                // span range.
                var start = length
                append("image")
                setSpan(
                    ImageSpan(requireContext(), R.drawable.ic_substance_events_finished),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = length
                // The trailing newline is inside the label span, so the label style covers the
                // line break too.
                append(getString(R.string.already_finished)).append('\n')
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Substance_Events_List_PriceLabel
                    ),
                    start, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.let(::SpannedString)
        } else if (event.isBlockedForAttend) {
            SpannableStringBuilder().apply {
                var start = length
                append(getString(R.string.price)).append('\n')
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Substance_Events_List_PriceLabel
                    ),
                    start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val brandColor = vm.brandColor
                // colorStart and start mark the same offset, so the brand color and price style
                // cover only the value, not the "price" label above it.
                val colorStart = length
                start = length
                when (event.priceType) {
                    PriceType.Paid -> append(getString(R.string.sold_out).uppercase(Locale.getDefault()))
                    PriceType.Free -> append(getString(R.string.full_booked).uppercase(Locale.getDefault()))
                }
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Substance_Events_List_Price
                    ),
                    start,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // AbsoluteSizeSpan(int) takes pixels, which is why 18 goes through getSp before
                // use.
                setSpan(AbsoluteSizeSpan(18.getSp()), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(brandColor), colorStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let(::SpannedString)
        } else {
            SpannableStringBuilder().apply {
                var start = length
                append(getString(R.string.price)).append('\n')
                setSpan(
                    TextAppearanceSpan(
                        context,
                        R.style.TextAppearance_Substance_Events_List_PriceLabel
                    ),
                    start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val brandColor = vm.brandColor
                val colorStart = length
                start = length
                // The style span is created before the text is appended and attached afterwards
                // over start to length, so it covers whichever branch's text was added.
                val style = TextAppearanceSpan(
                    context,
                    R.style.TextAppearance_Substance_Events_List_Price
                )
                if (event.isBlockedForAttend) {
                    when (event.priceType) {
                        PriceType.Paid -> append(getString(R.string.sold_out).uppercase(Locale.getDefault()))
                            .appendLine()
                        PriceType.Free -> append(getString(R.string.full_booked).uppercase(Locale.getDefault()))
                            .appendLine()
                    }
                } else {
                    when (event.priceType) {
                        // The price string is filled from vm's currency symbol and event.price.
                        // appendLine puts a newline inside the styled, colored range.
                        PriceType.Paid -> append(
                            getString(
                                R.string.price_formatted_to_two_decimals_left,
                                vm.provideCurrencySymbol(),
                                event.price
                            )
                        ).appendLine()
                        PriceType.Free -> append(getString(R.string.free)).appendLine()
                    }
                }
                setSpan(style, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(brandColor), colorStart, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let(::SpannedString)
        }
    }

    /**
     * Builds two styled lines: the first day's date with an optional place, then the event name.
     * Example: an offline event on 5 March at "Main St" gives "Mar 05, Main St" followed by a new
     * line and the name. An online event uses the online label as its place, and an offline event
     * with no location shows the date alone. event.days must not be empty, because first() throws
     * on an empty list.
     */
    private fun provideDateNameText(event: ShortEventResponse): SpannedString {
        return SpannableStringBuilder().apply {
            var start = length
            val address = when (event.eventType) {
                EventType.Online -> getString(R.string.online)
                EventType.Offline -> event.location?.address
            }
            append(if (address == null) dateFormat.format(event.days.first().date) else "${dateFormat.format(event.days.first().date)}, $address").appendLine()
            setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Substance_Events_List_Date),
                start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = length
            append(event.name)
            setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_Substance_Events_List_Name),
                start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let(::SpannedString)
    }

    /**
     * ShareEvent needs no action here and is ignored.
     */
    override fun observeVmEvents(event: EventListEvent) {
        when (event) {
            is EventListEvent.ShareEvent -> Unit
            is EventListEvent.Error -> {
                val msg = getString(event.message)
                showColorizedSnackBar(msg, vm.brandColor, Color.WHITE, 0)
            }
            is EventListEvent.InitialLoading -> {
                // Replaces the whole list with one loader row; the next observeEvents emission
                // diffs it away.
                eventsAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }
            is EventListEvent.PaginationLoading -> {
                // Appends the loader directly after the current rows. It stays until the next list
                // from observeEvents replaces the contents.
                eventsAdapter.add(PaginationLoaderItem(vm.brandColor))
            }
            is EventListEvent.StopRefreshing -> {
                binding.swipeRefresh.isRefreshing = false
            }
            is EventListEvent.EventAttended -> {
                // Items are not rebuilt here. The row at the stored position is rebound with the
                // "EVENT_ATTENDED" payload, so any visible change depends on how
                // SubstanceEventItem handles that payload.
                eventsAdapter.notifyItemChanged(event.position, "EVENT_ATTENDED")
            }
        }
    }

    /**
     * The filter is stored before the refresh so the reload uses it.
     */
    override fun observeFilterResult(filter: EventsFilter) {
        vm.requestFilter = filter
        vm.refreshEvents()
    }
}
