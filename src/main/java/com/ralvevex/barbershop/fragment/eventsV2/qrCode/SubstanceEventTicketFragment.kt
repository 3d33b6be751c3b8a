/*
 * Shows an event ticket as one list row: the event name with its date range, then either the
 * location address or a tappable event link, plus an image slot for the QR code. observeTicket
 * builds that row from the ticket response, observeEvents swaps in a loader or shows an error bar,
 * and observeBitmap hands the QR bitmap to row 0 as a payload. The brand colour tints the toolbar
 * gradient, the scroll edge effect and the address or link text.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.underline
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentSubstanceEventTicketBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.substance.SubstanceEventTicketItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.setEdgeEffectColor
import com.ralvevex.barbershop.util.extension.android.showColorizedSnackBar
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.getSp
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class SubstanceEventTicketFragment :
    Hilt_SubstanceEventTicketFragment(R.layout.fragment_substance_event_ticket) {

    private val binding by viewBinding(FragmentSubstanceEventTicketBinding::bind)
    /**
     * Each update here passes a one-element list, so the adapter holds a single row: either the
     * loader or the ticket.
     */
    private val rvAdapter = GroupieAdapter()

    /**
     * For example "Mar 05, 14:30" in the default locale.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("MMM dd, HH:mm")

    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbarLayout.background = GradientDrawable(GradientDrawable.Orientation.TL_BR, gradient)
        binding.rv.setEdgeEffectColor(color)
    }

    override fun initializeView() {
        binding.toolbar.setNavigationOnClickListener { popBackStack() }
        binding.rv.adapter = rvAdapter
    }

    override fun observeTicket(it: EventTicketResponse) {
        // An event with a location has a registration code; one without has a link.
        binding.toolbar.setTitle(if (it.location == null) R.string.link_to_event else R.string.event_code)
        val placeholder = if (it.location == null) R.drawable.ic_substance_link_32 else R.drawable.ic_violet_qr_placeholder
        // Replaces whatever row is showing, a loader included, with the ticket row.
        rvAdapter.update(listOf(SubstanceEventTicketItem(provideNameDateText(it), provideLinkLocationText(it), placeholder)))
    }

    override fun observeEvents(result: EventTicketEvent) {
        // Only Error and Loading change the screen; any other event is ignored here.
        when (result) {
            is EventTicketEvent.Error -> showColorizedSnackBar(getString(result.message), vm.brandColor, -1, 0)
            is EventTicketEvent.Loading -> rvAdapter.update(listOf(InitialLoaderItem(vm.brandColor)))
            else -> Unit
        }
    }

    override fun observeBitmap(bitmap: Bitmap) {
        // The single ticket row takes the QR code as a payload; nothing is shown before it exists.
        if (rvAdapter.itemCount > 0) rvAdapter.notifyItemChanged(0, bitmap)
    }

    /**
     * Builds two lines: first the name at 18 sp, bold and dark, closed by a newline from
     * appendLine; then the times, for example "Mar 05, 14:30 - Mar 06, 18:00". requireContext()
     * throws when the fragment is not attached.
     */
    private fun provideNameDateText(ticket: EventTicketResponse): SpannedString = buildSpannedString {
        inSpans(AbsoluteSizeSpan(18.getSp())) {
            bold {
                color(ContextCompat.getColor(requireContext(), R.color.text_dark_variant_1)) {
                    appendLine(ticket.name)
                }
            }
        }
        append("${dateTimeFormat.format(ticket.startDateTime)} - ${dateTimeFormat.format(ticket.endDateTime)}")
    }

    /**
     * With a location, the address shows in brand colour with no tap action. Without one, the link
     * text gets a tap handler that opens the same string it displays.
     */
    private fun provideLinkLocationText(ticket: EventTicketResponse): SpannedString = buildSpannedString {
        val location = ticket.location
        if (location != null) {
            appendLine(getString(R.string.LOCATION))
            color(vm.brandColor) { append(location.address) }
        } else {
            appendLine(getString(R.string.link_to_event))
            // A null link becomes an empty string, so the heading still shows above an empty
            // tappable span.
            val link = ticket.eventLink.orEmpty()
            clickable({ openLink(link) }) {
                underline { color(vm.brandColor) { append(link) } }
            }
        }
    }

    companion object {
        /**
         * The event id travels in the arguments under EVENT_ID, and the fragment framework keeps
         * the arguments when it re-creates the fragment.
         */
        fun newInstance(eventId: Int) = SubstanceEventTicketFragment().apply {
            arguments = bundleOf(EVENT_ID to eventId)
        }
    }
}
