/*
 * Shows one event's details as a scrolling list of cards, with a floating button whose label and
 * enabled state follow the event's attendance, cancellation, finish and price flags. observeEvent
 * rebuilds the whole list from a FullEventResponse through provideItemsList, whose provide helpers
 * each build one styled text for a card. observeEvents swaps the list for a single loader item or
 * shows an error snackbar in the brand color. The button's click listener is replaced on every
 * observeEvent, so a click acts on the most recently delivered event.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.graphics.Typeface
import android.icu.text.MessageFormat
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.core.view.isVisible
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletSingleEventBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.VioletEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.VioletEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullDay
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.VioletEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators.VioletSingleEventDecorator
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventCodeItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventDescriptionItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventImageItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.violet.VioletEventLinkLocationItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletSingleEventFragment :
    Hilt_VioletSingleEventFragment(R.layout.fragment_violet_single_event) {

    private val binding by viewBinding(FragmentVioletSingleEventBinding::bind)
    /**
     * Created once per fragment instance; all content goes through updateAsync, which diffs the
     * new groups against the current ones off the main thread before applying them.
     */
    private val rvAdapter = GroupieAdapter()
    private val dateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy")
    private val shortDateFormat = DateTimeFormatter.ofPattern("dd MMM")
    /**
     * A 24-hour pattern, so a start at 3:05 pm renders as "15:05".
     */
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    override fun initBrandColor(color: Int, gradient: IntArray) {
        // The background takes the view model's brand color, while the button text and overscroll
        // glow use the color argument.
        binding.root.setBackgroundColor(vm.brandColor)

        binding.fab.setTextColor(color)

        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        with(binding) {
            initRecyclerView()
            toolbar.setNavigationOnClickListener {
                popBackStack()
            }
            // Returning true marks the share and calendar items as consumed; any other item
            // returns false so it can be handled elsewhere.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item_share -> vm.shareEvent()
                    R.id.menu_item_calendar -> goCalendar()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
        }
    }

    private fun onFabClicked(event: FullEventResponse) {
        // Any one of the three flags makes the click a no-op; canceled events are kept from
        // clicking by the disabled state set in observeEvent instead.
        if (event.isAttended or event.isBlockedForAttend or event.isFinished) return
        when (event.priceType) {
            // Paid events go through checkout with the event id, while free events are registered
            // directly by the view model.
            PriceType.Paid -> navigate(VioletEventCheckOutFragment.newInstance(event.id))
            PriceType.Free -> vm.attendEvent()
        }
    }

    private fun goCalendar() {
        navigate(VioletEventsCalendarFragment.newInstance())
    }

    override fun observeEvent(event: FullEventResponse) {
        with(binding) {
            rvAdapter.updateAsync(provideItemsList(event))

            toolbar.isVisible = true

            // Label precedence is attended, then canceled, then price type, so an event that is
            // both attended and canceled shows the attending label.
            fab.setText(
                if (event.isAttended) R.string.attending
                else if (event.isCanceled) R.string.CANCELED
                else when (event.priceType) {
                    PriceType.Paid -> R.string.BUY
                    PriceType.Free -> R.string.attend
                }
            )
            fab.isVisible = true
            // An attended event stays enabled here, but its clicks stop at the early return in
            // onFabClicked.
            fab.isEnabled = !event.isBlockedForAttend and !event.isFinished and !event.isCanceled
            fab.setOnClickListener { onFabClicked(event) }
        }
    }

    override fun observeEvents(event: SingleEventEvent) {
        when (event) {
            is SingleEventEvent.Error -> showColorizedSnackBar(getString(event.message), -1, vm.brandColor, 0)
            is SingleEventEvent.Loading -> rvAdapter.updateAsync(listOf(InitialLoaderItem(-1)))
            is SingleEventEvent.ShareEvent -> {
            }
        }
    }

    /**
     * Cards come in a fixed order: image, description, link or location, then a code card only for
     * offline events, giving three groups online and four offline.
     */
    private fun provideItemsList(event: FullEventResponse): List<Group> = mutableListOf<Group>().apply {
        add(VioletEventImageItem(
            dateText = provideDateText(event),
            priceText = providePriceText(event),
            typeText = provideTypeText(event),
            imageUrl = event.imageUrl,
            brandColor = vm.brandColor
        ))
        add(VioletEventDescriptionItem(
            description = provideEventDescription(event)
        ))
        val eventIsAttended = event.isAttended
        // The icon follows the event type, but the button click only does something for offline
        // events.
        add(VioletEventLinkLocationItem(
            buttonIcon = when (event.eventType) {
                EventType.Online -> R.drawable.ic_violet_copy_link
                EventType.Offline -> R.drawable.ic_substance_map
            },
            event.isAttended,
            eventIsAttended,
            onButtonClick = {
                if (event.eventType == EventType.Offline) onLinkLocationClick(event)
                else { }
            },
            linkLocationText = provideLinkLocationText(event),
            labelText = provideLinkLocationLabelText(event)
        ))

        // The code card's button appears only once the user attends.
        if (event.eventType == EventType.Offline) add(VioletEventCodeItem(
            codeText = provideCodeText(event),
            onButtonClick = { navigate(VioletEventTicketFragment.newInstance(event.id)) },
            isButtonVisible = event.isAttended
        ))
    }

    /**
     * Attended users get an underlined, tappable label that opens the ticket screen; others see
     * plain placeholder text.
     */
    private fun provideCodeText(event: FullEventResponse) = buildSpannedString {
        if (event.isAttended) {
            clickable(onClick = { navigate(VioletEventTicketFragment.newInstance(event.id)) }) {
                underline { append(getString(R.string.registration_code)) }
            }
        } else append(getString(R.string.will_show_up_after_attending))
    }

    private fun provideLinkLocationLabelText(event: FullEventResponse) = when (event.eventType) {
        EventType.Online -> getString(R.string.link_to_event)
        EventType.Offline -> getString(R.string.LOCATION)
    }

    /**
     * Not attended yields an empty text; an attended offline event without a location yields an
     * empty clickable span, and an attended online event shows the click-here label, which also
     * opens the ticket screen.
     */
    private fun provideLinkLocationText(event: FullEventResponse) = buildSpannedString {
        if (event.isAttended) clickable(onClick = { navigate(VioletEventTicketFragment.newInstance(event.id)) }) {
            append(when (event.eventType) {
                EventType.Online -> getString(R.string.click_here)
                EventType.Offline -> event.location?.address ?: ""
            })
        }
    }

    /**
     * The name and every value line use the same 22sp bold span, while headings stay plain.
     */
    private fun provideEventDescription(event: FullEventResponse) = buildSpannedString {
        inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) { appendLine(event.name) }
        appendLine(event.description)
        appendLine()
        appendLine(getString(R.string.date_amp_time))
        // A single day is shown without a label; with several days each gets an ordinal heading,
        // and an empty days list falls into this branch and adds only a blank line.
        if (event.days.size == 1)
            inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) { appendLine(provideDayDateText(event.days.first())) }
        else {
            appendLine()
            event.days.forEachIndexed { index, day ->
                appendLine(getString(R.string.ordinal_day, MessageFormat.format("{0,ordinal}", index + 1)))
                inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) { appendLine(provideDayDateText(day)) }
                appendLine()
            }
        }
        appendLine()
        appendLine(getString(R.string.attendees_limit))
        inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) { appendLine(provideTicketsLimit(event)) }
    }

    /**
     * A null seat count means no limit; otherwise the count is passed twice, once to pick the
     * plural form and once as the number shown, e.g. 1 picks the singular form.
     */
    private fun provideTicketsLimit(event: FullEventResponse) =
        event.availableSeatsCount?.let { resources.getQuantityString(R.plurals.tickets_left, it, it) }
            ?: getString(R.string.no_limit)

    /**
     * Builds one day's line from its short date plus start and end times, e.g. times of 9:05 and
     * 17:30 become "09:05" and "17:30".
     */
    private fun provideDayDateText(day: FullDay) =
        getString(R.string.date_start_end_time, shortDateFormat.format(day.date), timeFormat.format(day.startTime), timeFormat.format(day.endTime))

    private fun provideTypeText(event: FullEventResponse) = buildSpannedString {
        appendLine(getString(R.string.type))
        inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
            append(when (event.eventType) {
                EventType.Online -> getString(R.string.online)
                EventType.Offline -> getString(R.string.offline)
            })
        }
    }

    /**
     * Paid prices combine the view model's currency symbol with the event price through a format
     * string, while free events show a fixed word.
     */
    private fun providePriceText(event: FullEventResponse) = buildSpannedString {
        appendLine(getString(R.string.price))
        inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
            append(when (event.priceType) {
                PriceType.Paid -> getString(R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), event.price)
                PriceType.Free -> getString(R.string.free)
            })
        }
    }

    /**
     * Shows only the first day's date, so the event must have at least one day or first() throws
     * NoSuchElementException.
     */
    private fun provideDateText(event: FullEventResponse) = buildSpannedString {
        appendLine(getString(R.string.DATE))
        inSpans(AbsoluteSizeSpan(getSp(22)), StyleSpan(Typeface.BOLD)) {
            append(dateFormat.format(event.days.first().date))
        }
    }

    private fun initRecyclerView() = binding.rv.apply {
        adapter = rvAdapter
        addItemDecoration(VioletSingleEventDecorator())
    }

    companion object {
        /**
         * The id travels in the arguments bundle, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(eventId: Int) = VioletSingleEventFragment().apply {
            arguments = bundleOf(
                "eventId" to eventId
            )
        }
    }
}
