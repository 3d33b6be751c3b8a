/*
 * Shows one event's detail screen: a toolbar, a floating action button and a list of Groupie
 * items, all built from a FullEventResponse. The overridden hooks set up the list and toolbar and
 * apply the brand colors. observeEvent restyles the button and rebuilds every list item from the
 * event it receives. Private helpers assemble the styled text for the header, description, link
 * and registration code, and several of them route taps to the ticket or checkout screens.
 * observeEvents handles loading, error and share signals, and newInstance passes the event id in
 * the arguments.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.icu.text.MessageFormat
import android.text.Layout
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.core.view.isVisible

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceSingleEventBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.SubstanceEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.SubstanceEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.SubstanceEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators.SubstanceSingleEventDecorator
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance.SubstanceEventDescriptionItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance.SubstanceEventHeaderItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance.SubstanceEventImageItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance.SubstanceEventLinkItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.substance.SubstanceRegistrationCodeItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.provideGradientStrokeBackground
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter

import dagger.hilt.android.AndroidEntryPoint

import java.time.format.DateTimeFormatter

import kotlin.collections.mutableListOf

/**
 * The Hilt_SubstanceSingleEventFragment superclass is the class Hilt generates for this
 * annotation, so the annotation cannot be removed while that superclass is used.
 */
@AndroidEntryPoint
class SubstanceSingleEventFragment : Hilt_SubstanceSingleEventFragment(R.layout.fragment_substance_single_event) {

    private val binding by viewBinding(FragmentSubstanceSingleEventBinding::bind)
    /**
     * Created once per fragment instance and reused across every update; updateAsync diffs each
     * new item list against the current one instead of replacing the adapter.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * MMM gives the abbreviated month name in the default locale and dd gives a zero-padded day;
     * HH:mm is a 24-hour clock, so 9:05 PM prints as "21:05".
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")
    private val timeFormat = DateTimeFormatter.ofPattern("HH:mm")

    override fun initBrandColor(color: Int, gradient: IntArray) {
        // The gradient runs from the top-left corner to the bottom-right corner.
        binding.toolbarLayout.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)
        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        initRecyclerView()
        initToolbar()
    }

    private fun initRecyclerView() = with(binding) {
        rv.adapter = rvAdapter
        rv.clipToOutline = true
        // Clips the list to rounded corners
        rv.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The 16dp radius is converted to pixels and applied to the view's current size on
                // every outline query, so the rounding follows resizes.
                outline.setRoundRect(0, 0, view.width, view.height, 16.getDp().toFloat())
            }
        }
        rv.addItemDecoration(SubstanceSingleEventDecorator())
    }

    private fun initToolbar() = with(binding) {
        toolbar.setNavigationOnClickListener { popBackStack() }
        // Returns true only for the calendar item, so any other menu item falls through to default
        // handling.
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_item_calendar) {
                goCalendar()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun goCalendar() {
        navigate(SubstanceEventsCalendarFragment.newInstance())
    }

    /**
     * Every button property is reassigned on each call, so a later event with a different price
     * type or attendance state never keeps stale text, icon or colors.
     */
    override fun observeEvent(event: FullEventResponse) = with(binding.fab) {
        isVisible = true
        // Attended events get the stroke variant of the brand gradient background, and all other
        // events get the filled variant.
        background = if (event.isAttended) {
            provideGradientStrokeBackground(vm.brandGradient, 4.getDp(), 2.getDp())
        } else {
            provideGradientBackground(vm.brandGradient, 4.getDp())
        }

        // Attendance decides the label before price does: an attended event shows "attending" for
        // both types, and an unattended event shows "buy" when it is Paid and "attend" when it is
        // Free.
        val textRes = when (event.priceType) {
            PriceType.Paid -> if (!event.isAttended) R.string.buy else R.string.attending
            PriceType.Free -> if (!event.isAttended) R.string.attend else R.string.attending
        }
        setText(textRes)

        // Dark text matches the stroke background of attended events, and white text matches the
        // filled one.
        val textColorRes = if (event.isAttended) R.color.text_dark_variant_1 else android.R.color.white
        setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), textColorRes)))
        // The same color resource id tints the icon, so the icon always matches the text color.
        setIconTintResource(textColorRes)

        val iconRes = when (event.priceType) {
            PriceType.Paid -> if (!event.isAttended) R.drawable.ic_substance_events_buy else R.drawable.ic_substance_events_attended
            PriceType.Free -> if (!event.isAttended) R.drawable.ic_substance_events_attend else R.drawable.ic_substance_events_attended
        }
        setIconResource(iconRes)

        // The listener is replaced on each call, so it always captures the latest event.
        setOnClickListener { onFabClicked(event) }

        rvAdapter.updateAsync(provideRecyclerItems(event))
    }

    private fun onFabClicked(event: FullEventResponse) {
        // A tap does nothing when the event is attended, blocked or finished, even though the
        // button stays visible. `or` on Booleans evaluates all three flags.
        if (event.isAttended or event.isBlockedForAttend or event.isFinished) return

        when (event.priceType) {
            // Paid events go to checkout with the event id, and Free events call vm.attendEvent()
            // directly from this screen.
            PriceType.Paid -> navigate(SubstanceEventCheckOutFragment.newInstance(event.id))
            PriceType.Free -> vm.attendEvent()
        }
    }

    private fun provideRecyclerItems(event: FullEventResponse): List<Group> {
        // Every event gets the header, image, description and link items, in that order. For
        // attended events the link item's button opens the ticket screen.
        val items = mutableListOf<Group>(
            SubstanceEventHeaderItem(provideNameDateText(event), { vm.shareEvent() }, vm.brandColor),
            SubstanceEventImageItem(event.imageUrl, event.eventType == EventType.Online),
            SubstanceEventDescriptionItem(provideDescriptionText(event)),
            SubstanceEventLinkItem(
                isLinkAvailable = event.isAttended,
                labelText = when (event.eventType) {
                    // Online events label the link and Offline events label the location, and the
                    // button icon below switches the same way.
                    EventType.Online -> getString(R.string.link_to_event)
                    EventType.Offline -> getString(R.string.LOCATION)
                },
                link = provideEventLinkText(event),
                buttonIcon = when (event.eventType) {
                    EventType.Online -> R.drawable.ic_substance_link_32
                    EventType.Offline -> R.drawable.ic_substance_map
                },
                brandColor = vm.brandColor,
                onButtonClick = { navigate(SubstanceEventTicketFragment.newInstance(event.id)) }
            )
        )

        // Only Offline events get a fifth item for the registration code.
        if (event.eventType == EventType.Offline) {
            items.add(
                SubstanceRegistrationCodeItem(
                    codeText = provideCodeText(event),
                    { navigate(SubstanceEventTicketFragment.newInstance(event.id)) },
                    vm.brandColor,
                    event.isAttended
                )
            )
        }

        return items
    }

    /**
     * For attended events the text is an underlined, brand-colored "click here" passed to
     * clickable with a callback that opens the ticket screen. Otherwise it is a plain notice.
     */
    private fun provideCodeText(event: FullEventResponse): SpannedString = buildSpannedString {
        if (event.isAttended) {
            clickable({ navigate(SubstanceEventTicketFragment.newInstance(event.id)) }) {
                underline {
                    color(vm.brandColor) {
                        append(getString(R.string.click_here))
                    }
                }
            }
        } else {
            append(getString(R.string.will_show_up_after_attending))
        }
    }

    private fun provideEventLinkText(event: FullEventResponse): SpannedString = buildSpannedString {
        // Attended Online events show a clickable "click here" leading to the ticket screen, and
        // attended Offline events show the address. Unattended events get a centered, bold, white
        // notice chosen by event type.
        if (event.isAttended) {
            color(vm.brandColor) {
                when (event.eventType) {
                    EventType.Online -> clickable({ navigate(SubstanceEventTicketFragment.newInstance(event.id)) }) {
                        underline {
                            append(getString(R.string.click_here))
                        }
                    }
                    // A null location or null address appends an empty string.
                    EventType.Offline -> append(event.location?.address.orEmpty())
                }
            }
        } else {
            inSpans(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER)) {
                bold {
                    color(Color.WHITE) {
                        append(getString(if (event.eventType == EventType.Online) {
                            R.string.link_will_be_shown_after_purchase
                        } else {
                            R.string.address_will_be_shown_after_purchase
                        }))
                    }
                }
            }
        }
    }

    /**
     * Builds five blocks in order: price label and price, description, date and time, and
     * attendees limit. Blank lines separate them, and each label uses the secondary text color in
     * a fixed sp size.
     */
    private fun provideDescriptionText(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            inSpans(AbsoluteSizeSpan(14.getSp())) {
                color(ContextCompat.getColor(requireContext(), R.color.text_color_secondary_substance)) {
                    appendLine(getString(R.string.price))
                }
            }
            val price = when (event.priceType) {
                // Paid prices are formatted through a string resource with the currency symbol and
                // event.price. Free events show the "free" string.
                PriceType.Paid -> getString(R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), event.price)
                PriceType.Free -> getString(R.string.free)
            }
            inSpans(AbsoluteSizeSpan(20.getSp())) {
                color(vm.brandColor) {
                    appendLine(price)
                }
            }
            appendLine()
            appendLine(event.description)
            appendLine()
            inSpans(AbsoluteSizeSpan(16.getSp())) {
                color(ContextCompat.getColor(requireContext(), R.color.text_color_secondary_substance)) {
                    appendLine(getString(R.string.date_amp_time))
                }
            }
            // A single day prints one line such as "<MMM dd>, 09:00 - 17:30". Any other count,
            // including an empty list, takes the loop, which prints nothing when there are no
            // days.
            if (event.days.size == 1) {
                val day = event.days.first()
                appendLine(
                    "${dateFormat.format(day.date)}, ${timeFormat.format(day.startTime)} - ${timeFormat.format(day.endTime)}"
                )
            } else {
                event.days.forEachIndexed { i, d ->
                    appendLine(
                        "${getString(R.string.ordinal_day, MessageFormat.format("{0,ordinal}", i + 1))}\t" +
                                "${dateFormat.format(d.date)}, ${timeFormat.format(d.startTime)} - ${timeFormat.format(d.endTime)}"
                    )
                }
            }
            appendLine()
            inSpans(AbsoluteSizeSpan(16.getSp())) {
                color(ContextCompat.getColor(requireContext(), R.color.text_color_secondary_substance)) {
                    appendLine(getString(R.string.attendees_limit))
                }
            }
            // A null seat count means the event has no attendee limit.
            if (event.availableSeatsCount == null) {
                appendLine(getString(R.string.no_limit))
            } else {
                // Capturing the length before the append makes the spans below start exactly at
                // the new text.
                val start = length
                val countSpan = resources.getQuantityString(
                    R.plurals.tickets_left,
                    event.availableSeatsCount!!,
                    event.availableSeatsCount
                )
                // Only the leading number is highlighted
                val end = countSpan.substringBefore(' ').length + start
                appendLine(countSpan)
                // Passing 0 as the flags applies the span with no explicit inclusive or exclusive
                // flag.
                setSpan(ForegroundColorSpan(vm.brandColor), start, end, 0)
                setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
            }
        }
    }

    /**
     * The first line holds the first day's date followed by ", " plus either the online label or
     * the address. The second line holds the name in 18sp bold dark text.
     */
    private fun provideNameDateText(event: FullEventResponse): SpannedString {
        return buildSpannedString {
            append(
                "${dateFormat.format(event.days.first().date)}${when (event.eventType) {
                    EventType.Online -> ", " + getString(R.string.online)
                    EventType.Offline -> event.location?.address?.let { ", $it" }.orEmpty()
                }}"
            )
            appendLine()
            inSpans(AbsoluteSizeSpan(18.getSp())) {
                bold {
                    color(ContextCompat.getColor(requireContext(), R.color.text_dark_variant_1)) {
                        append(event.name)
                    }
                }
            }
        }
    }

    /**
     * Loading replaces all list items with a single loader item, which the next observeEvent call
     * replaces in turn. Error shows the message resource in a brand-colored snackbar. ShareEvent
     * is ignored here.
     */
    override fun observeEvents(event: SingleEventEvent) {
        when (event) {
            is SingleEventEvent.Loading -> rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            is SingleEventEvent.Error -> showColorizedSnackBar(getString(event.message), vm.brandColor, Color.WHITE, 0)
            is SingleEventEvent.ShareEvent -> Unit
        }
    }

    companion object {
        /**
         * Stores the id under the "eventId" key in the fragment arguments.
         */
        fun newInstance(eventId: Int) = SubstanceSingleEventFragment().apply {
            arguments = bundleOf("eventId" to eventId)
        }
    }
}
