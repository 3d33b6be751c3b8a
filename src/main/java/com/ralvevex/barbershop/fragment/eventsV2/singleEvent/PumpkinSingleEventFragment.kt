/*
 * Shows the details of one event and lets the user attend it or buy a ticket. When an event
 * arrives in observeEvent, the fragment reveals the bottom sheet and app bar and sets up the
 * attend/buy button from the event's flags and price type. It then replaces the recycler's content
 * with image, details, description and link/location items, whose text comes from the provide*
 * helpers. A Loading event replaces that list with a single loader item, and an Error event shows
 * a snackbar. Clickable spans inside the built text open the ticket screen, expand the description
 * or handle a tap on the location.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.color
import androidx.core.text.toSpannedString
import androidx.core.text.underline
import androidx.core.view.MenuItemCompat
import androidx.core.view.forEach
import androidx.viewbinding.ViewBinding
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinSingleEventBinding
import com.ralvevex.barbershop.fragment.eventsV2.calendar.PumpkinEventsCalendarFragment
import com.ralvevex.barbershop.fragment.eventsV2.checkOut.PumpkinEventCheckOutFragment
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.PriceType
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.PumpkinEventTicketFragment
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.decorators.PumpkinSingleEventDecorator
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin.PumpkinEventDescriptionItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin.PumpkinEventDetailsItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin.PumpkinEventImageItem
import com.ralvevex.barbershop.fragment.eventsV2.singleEvent.items.pumpkin.PumpkinEventLinkLocationItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.size
import com.ralvevex.barbershop.util.extension.android.navigate
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class PumpkinSingleEventFragment : Hilt_PumpkinSingleEventFragment(R.layout.fragment_pumpkin_single_event) {

    companion object {

        /**
         * The id is stored under the key "eventId", so any code reading this argument must use
         * exactly that key.
         */
        fun newInstance(eventId: Int) = PumpkinSingleEventFragment().apply {
            arguments = bundleOf("eventId" to eventId)
        }

    }

    private val binding by viewBinding(FragmentPumpkinSingleEventBinding::bind)

    /**
     * One adapter lives as long as the fragment instance. Both observeEvent and observeEvents
     * replace its whole content through updateAsync, so the loader and the event items are never
     * shown together.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * Only the menu items present at the time of this call get the tint, because forEach walks the
     * toolbar menu as it is now. The same color also tints the navigation icon and the list's
     * overscroll edge effect.
     */
    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.navigationIcon?.setTint(color)
        val colorStateList = ColorStateList.valueOf(color)
        val menu = binding.toolbar.menu
        menu.forEach { menuItem ->
            MenuItemCompat.setIconTintList(menuItem, colorStateList)
        }
        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeViews() {
        initToolbar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = rvAdapter
            // This tells RecyclerView that changes to its items do not change the RecyclerView's
            // own size, so it can skip relayout of itself on updates.
            setHasFixedSize(true)
            addItemDecoration(PumpkinSingleEventDecorator())
        }
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setNavigationOnClickListener { popBackStack() }
            // Returning true marks the click as handled. Unknown ids return false so that the
            // click can be handled elsewhere.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.menu_item_calendar -> {
                        navigate(PumpkinEventsCalendarFragment.newInstance())
                        true
                    }
                    R.id.menu_item_share -> {
                        vm.shareEvent()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun observeEvent(event: FullEventResponse) = with(binding) {
        bottomSheet.visibility = View.VISIBLE
        appBarLayout.visibility = View.VISIBLE
        // Text, icon and background color come from three separate helpers that test the same
        // flags but in different orders. A change to one helper's precedence may need matching
        // changes in the others.
        btnAttendBuy.setText(provideBuyAttendText(event))
        btnAttendBuy.icon = provideIcon(event)
        btnAttendBuy.setBackgroundColor(provideButtonColor(event))
        // A full event disables the button along with attended, finished or canceled events. The
        // non-short-circuit `and` evaluates all four flags.
        btnAttendBuy.isEnabled = !event.isAttended and !event.isFinished and !event.isCanceled and !event.isBlockedForAttend
        // The listener captures this particular event. Each new emission installs a fresh
        // listener, so the id passed to checkout always belongs to the most recently shown event.
        btnAttendBuy.setOnClickListener {
            when (event.priceType) {
                PriceType.Paid -> {
                    navigate(PumpkinEventCheckOutFragment.newInstance(event.id))
                }
                PriceType.Free -> {
                    vm.attendEvent()
                }
                else -> Unit
            }
        }
        tvPrice.text = providePriceText(event)
        rvAdapter.updateAsync(provideItemList(event))
    }

    /**
     * Finished, canceled and blocked events get no icon, even when they were attended. For
     * example, an attended event that has finished returns null because the first check wins.
     * Otherwise an attended event gets the attending icon, a paid event gets the ticket icon and a
     * free one gets none.
     */
    private fun provideIcon(event: FullEventResponse): Drawable? {
        return if (event.isFinished or event.isCanceled or event.isBlockedForAttend) {
            null
        } else {
            when {
                event.isAttended -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_pumpkin_attending)
                event.priceType == PriceType.Paid -> ContextCompat.getDrawable(requireContext(), R.drawable.ic_pumpkin_ticket)
                else -> null
            }
        }
    }

    /**
     * The order of the branches sets precedence. A canceled event that is also finished shows
     * CANCELED. A blocked paid event shows sold_out and a blocked free one shows full_booked. The
     * attending text only appears when none of the earlier flags are set.
     */
    private fun provideBuyAttendText(event: FullEventResponse) = when {
        event.isCanceled -> R.string.CANCELED
        event.isFinished -> R.string.already_finished
        event.isBlockedForAttend -> {
            when (event.priceType) {
                PriceType.Paid -> R.string.sold_out
                PriceType.Free -> R.string.full_booked
            }
        }
        event.isAttended -> R.string.attending
        else -> when (event.priceType) {
            PriceType.Paid -> R.string.buy
            PriceType.Free -> R.string.attend
        }
    }

    /**
     * Only finished, blocked or canceled events turn gray. An attended event keeps the brand color
     * even though observeEvent disables its button.
     */
    private fun provideButtonColor(event: FullEventResponse): Int {
        return if (event.isFinished or event.isBlockedForAttend or event.isCanceled) {
            ContextCompat.getColor(requireContext(), R.color.colorPumpkinGray)
        } else {
            vm.brandColor
        }
    }

    /**
     * The result has two lines: a gray 12sp "price" label, a newline, and then either the paid
     * amount formatted with the currency symbol and event.price, or the free text.
     */
    private fun providePriceText(event: FullEventResponse): SpannedString {
        val price = SpannableStringBuilder()
        // Price text
        price.color(ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextGray)) {
            size(getSp(12)) {
                append(getString(R.string.price)).append('\n')
            }
        }
        // Price
        when (event.priceType) {
            PriceType.Paid -> {
                price.append(getString(R.string.price_formatted_to_two_decimals_left, vm.provideCurrencySymbol(), event.price))
            }
            PriceType.Free -> {
                price.append(getString(R.string.free))
            }
            else -> Unit
        }
        return price.toSpannedString()
    }

    /**
     * The order of this list is the order on screen: image, details, description, then the
     * link/location row.
     */
    private fun provideItemList(event: FullEventResponse): List<BindableItem<out ViewBinding>> = listOf(
        PumpkinEventImageItem(
            imageUrl = event.imageUrl,
            isAttending = event.isAttended,
            brandColor = vm.brandColor
        ),
        PumpkinEventDetailsItem(
            nameText = event.name,
            dateText = provideDateText(event),
            locationText = provideLocationText(event),
            attendeesText = provideAttendeesText(event),
            brandColor = vm.brandColor,
            locationDrawable = provideLocationDrawable(event)
        ),
        PumpkinEventDescriptionItem(description = provideDescriptionText(event)),
        PumpkinEventLinkLocationItem(
            iconRes = provideIconRes(event),
            brandColor = vm.brandColor,
            labelText = provideLabelText(event),
            linkLocationText = provideLinkLocationText(event)
        )
    )

    private fun provideLinkLocationText(
        event: FullEventResponse
    ): SpannedString = SpannableStringBuilder().apply {
        // Until the user attends, the row shows gray placeholder text. After that it shows an
        // underlined link in the brand color that opens the ticket screen for event.id.
        if (!event.isAttended) {
            color(ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextGray)) {
                append(getString(R.string.will_show_up_after_attending))
            }
        } else {
            clickable(
                onClick = { navigate(PumpkinEventTicketFragment.newInstance(event.id)) },
                action = {
                    color(vm.brandColor) {
                        underline {
                            append(getString(R.string.click_here))
                        }
                    }
                }
            )
        }
    }.toSpannedString()

    private fun provideLabelText(
        event: FullEventResponse
    ) = when (event.eventType) {
        EventType.Online -> R.string.link_to_event
        EventType.Offline -> R.string.registration_code
    }

    private fun provideIconRes(
        event: FullEventResponse
    ): Int = when (event.eventType) {
        EventType.Online -> R.drawable.ic_pumpkin_copy_link
        EventType.Offline -> R.drawable.ic_pumpkin_qr_code
    }

    private fun provideDescriptionText(event: FullEventResponse): SpannedString {
        val description = SpannableStringBuilder()
        description.size(getSp(18)) {
            color(ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextBlack)) {
                append(getString(R.string.about)).appendLine()
            }
        }
        // Long descriptions are cut to 250 characters until the user expands them
        if ((event.description.length > 250) and !vm.descriptionExpanded) {
            val descriptionTrimmed = event.description.substring(0, 250)
            description.append(getString(R.string.text_with_three_dots, descriptionTrimmed)).append(' ')
            description.clickable(
                onClick = { vm.expandDescription() },
                action = {
                    color(vm.brandColor) {
                        append(getString(R.string.read_more))
                    }
                }
            )
        } else {
            description.append(event.description)
        }
        return description.toSpannedString()
    }

    private fun provideLocationDrawable(
        event: FullEventResponse
    ) = when (event.eventType) {
        EventType.Online -> R.drawable.ic_pumpkin_online_event
        EventType.Offline -> R.drawable.ic_pumpkin_event_location
    }

    private fun provideAttendeesText(
        event: FullEventResponse
    ): SpannedString = SpannableStringBuilder().apply {
        val availableTickets = event.availableSeatsCount
        // A null seat count means the event has no limit. Otherwise the count both selects the
        // plural form and fills its placeholder, so a count of 3 produces the tickets_left text
        // for 3.
        if (availableTickets == null) {
            append(getString(R.string.no_limit))
        } else {
            append(resources.getQuantityString(R.plurals.tickets_left, availableTickets, availableTickets))
        }
    }.toSpannedString()

    private fun provideLocationText(
        event: FullEventResponse
    ): SpannedString = SpannableStringBuilder().apply {
        when (event.eventType) {
            EventType.Online -> {
                append(getString(R.string.online_meeting))
            }
            EventType.Offline -> {
                // Only offline events get a clickable location. When location is null, an empty
                // string is still wrapped in the clickable span, so nothing visible can be tapped.
                clickable(
                    onClick = { onLinkLocationClick(event) },
                    action = {
                        append(event.location?.address.orEmpty())
                    }
                )
            }
        }
    }.toSpannedString()

    private fun provideDateText(
        event: FullEventResponse
    ): SpannedString = SpannableStringBuilder().apply {
        // Both formatters are built on every call and use the default locale. "hh:mm a" gives a
        // 12-hour time with an AM/PM marker.
        val dayFormatter = DateTimeFormatter.ofPattern("EEE, dd MMMM")
        val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
        // The days list must not be empty, since first() and last() throw NoSuchElementException
        // on an empty list. The start and end times both come from the first day only.
        val startDate = event.days.first().date
        val startTime = event.days.first().startTime
        val endTime = event.days.first().endTime
        val endDate = event.days.last().date
        val gray = ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextGray)
        // With several days, the output is the start and end dates joined by a dash, followed by
        // the start date's year only. A single day shows one date and its year. Either way, a gray
        // time range follows on the next line.
        if (event.days.size > 1) {
            append("${dayFormatter.format(startDate)} - ${dayFormatter.format(endDate)} ${startDate.year}").appendLine()
            color(gray) {
                append("${timeFormatter.format(startTime)} - ${timeFormatter.format(endTime)}")
            }
        } else {
            append("${dayFormatter.format(startDate)} ${startDate.year}").appendLine()
            color(gray) {
                append("${timeFormatter.format(startTime)} - ${timeFormatter.format(endTime)}")
            }
        }
    }.toSpannedString()

    override fun observeEvents(event: SingleEventEvent) {
        when (event) {
            is SingleEventEvent.Error -> {
                // event.message is a string resource id, which is resolved here before the
                // snackbar is shown.
                showColorizedSnackBar(getString(event.message), vm.brandColor, -1, 0)
            }
            is SingleEventEvent.Loading -> {
                // Loading drops any event items already shown and replaces them with a single
                // loader tinted with the brand color.
                rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }
            is SingleEventEvent.ShareEvent -> Unit
        }
    }

}
