/*
 * Renders one event ticket as a single styled item in a RecyclerView. Each EventTicketResponse
 * passed to observeTicket replaces the adapter contents with one PumpkinEventTicketItem. Whether
 * the ticket has a location decides the title, the icon and the second text block: an address, or
 * a clickable event link. A Loading event swaps the contents for a loader item. observeBitmap
 * sends a bitmap to position 0 as a change payload instead of rebuilding the list.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentPumpkinEventTicketBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.pumpkin.PumpkinEventTicketItem
import com.ralvevex.barbershop.ui.recycler.decorators.VerticalDecorator
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.getDp
import com.ralvevex.barbershop.util.getSp
import com.ralvevex.barbershop.util.size
import com.ralvevex.barbershop.util.extension.android.provideGradientBackground
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.Duration
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class PumpkinEventTicketFragment : Hilt_PumpkinEventTicketFragment(R.layout.fragment_pumpkin_event_ticket) {

    private val binding by viewBinding(FragmentPumpkinEventTicketBinding::bind)

    /**
     * Created once with the fragment. The observe methods all update this one instance, which
     * initRecyclerView attaches to the list.
     */
    private val rvAdapter = GroupieAdapter()

    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.run {
            toolbar.apply {
                background = provideGradientBackground(gradient, 0)
            }
            rv.setEdgeEffectColor(color)
        }
    }

    override fun initializeView() {
        // The toolbar and the list are set up here, before any ticket, event or bitmap is pushed
        // into rvAdapter.
        initToolbar()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rv.apply {
            adapter = rvAdapter
            addItemDecoration(
                VerticalDecorator(
                    middleSpacing = getDp(24),
                    sideSpacing = getDp(24),
                    bottomSpacing = getDp(16)
                )
            )
        }
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
    }

    override fun observeTicket(ticket: EventTicketResponse) {
        // A non-null location gives the event_code title, and a null location gives link_to_event.
        // provideItems and provideLinkLocationText branch on the same test.
        val titleRes = ticket.location?.let { R.string.event_code } ?: R.string.link_to_event
        binding.toolbar.setTitle(titleRes)
        rvAdapter.update(provideItems(ticket))
    }

    private fun provideItems(ticket: EventTicketResponse): List<PumpkinEventTicketItem> {
        val items = mutableListOf<PumpkinEventTicketItem>()
        val nameDateText = provideNameDateText(ticket)
        val linkLocationText = provideLinkLocationText(ticket)
        val drawableRes = ticket.location?.let { R.drawable.ic_violet_qr_placeholder }
            ?: R.drawable.ic_substance_link_32
        // The list always holds exactly one item, so observeBitmap's notifyItemChanged(0, …)
        // targets it.
        items.add(
            PumpkinEventTicketItem(
                nameDateText = nameDateText,
                linkLocationText = linkLocationText,
                brandColor = vm.brandColor,
                drawableRes = drawableRes
            )
        )
        return items
    }

    private fun provideNameDateText(ticket: EventTicketResponse): SpannedString = buildSpannedString {
        size(getSp(20)) {
            color(ContextCompat.getColor(requireContext(), R.color.colorPumpkinTextBlack)) {
                appendLine(ticket.name)
            }
        }
        appendLine()
        // Both formatters use the default locale. For example, they produce "Fri, 31 October" and
        // "07:30 PM" in 12-hour form.
        val monthDayFormatter = DateTimeFormatter.ofPattern("EEE, dd MMMM")
        val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
        val startDate = ticket.startDateTime
        val endDate = ticket.endDateTime
        // toDays truncates, so a 36-hour event gives 1 and takes the single-date branch. Only
        // spans of 48 hours or more show a date range. A negative span also falls to the else
        // branch.
        val days = Duration.between(startDate, endDate).toDays()
        if (days > 1) {
            // The year comes from startDate only. A range crossing New Year still prints the start
            // year once after both dates.
            append(
                "${monthDayFormatter.format(startDate)} - ${monthDayFormatter.format(endDate)} ${startDate.year}"
            )
            appendLine()
            append("${timeFormatter.format(startDate)} - ${timeFormatter.format(endDate)}")
        } else {
            append("${monthDayFormatter.format(startDate)} ${startDate.year}")
            appendLine()
            append("${timeFormatter.format(startDate)} - ${timeFormatter.format(endDate)}")
        }
    }

    private fun provideLinkLocationText(ticket: EventTicketResponse): SpannedString = buildSpannedString {
        // This matches the null test behind the title and icon, so the label and the toolbar
        // always agree.
        if (ticket.location != null) {
            appendLine(getString(R.string.event_code))
            size(getSp(20)) {
                color(vm.brandColor) {
                    append(ticket.location.address)
                }
            }
        } else {
            appendLine(getString(R.string.link_to_event))
            size(getSp(20)) {
                color(vm.brandColor) {
                    // The click handler falls back to an empty string when eventLink is null. The
                    // appended text is the link itself, tinted with the brand colour.
                    clickable(
                        onClick = { openLink(ticket.eventLink.orEmpty()) },
                        action = { append(ticket.eventLink) }
                    )
                }
            }
        }
    }

    override fun observeEvents(event: EventTicketEvent) {
        when (event) {
            is EventTicketEvent.Error -> {
                showColorizedSnackBar(
                    getString(event.message),
                    ContextCompat.getColor(requireContext(), R.color.colorPumpkinError),
                    -1,
                    0
                )
            }
            is EventTicketEvent.Loading -> {
                // Replaces the ticket item with the loader, so until the next observeTicket call,
                // position 0 holds the loader.
                rvAdapter.updateAsync(listOf(InitialLoaderItem(vm.brandColor)))
            }
        }
    }

    override fun observeBitmap(bitmap: Bitmap) {
        // Guards against an empty adapter. The bitmap travels as a payload, so the item at
        // position 0 gets a partial rebind rather than a full one.
        if (rvAdapter.itemCount > 0) {
            rvAdapter.notifyItemChanged(0, bitmap)
        }
    }

    companion object {

        fun newInstance(eventId: Int): PumpkinEventTicketFragment {
            return PumpkinEventTicketFragment().apply {
                // The id goes into the fragment arguments under "eventId", which Android keeps
                // when it recreates the fragment.
                arguments = bundleOf("eventId" to eventId)
            }
        }
    }
}
