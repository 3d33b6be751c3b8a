/*
 * Shows an event ticket screen: a toolbar tinted with a brand gradient and a one-item list holding
 * the ticket's name, dates, link or address, and a QR or link icon. Each observe override feeds
 * this view. A ticket rebuilds the list from the response. A loading event swaps it for a loader,
 * and an error shows a snackbar. A bitmap then updates the first item in place through a payload,
 * so the ticket item must already be in the adapter.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.FragmentVioletEventTicketBinding
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import com.ralvevex.barbershop.fragment.eventsV2.qrCode.items.violet.VioletEventTicketItem
import com.ralvevex.barbershop.ui.recycler.items.InitialLoaderItem
import com.ralvevex.barbershop.util.clickable
import com.ralvevex.barbershop.util.extension.android.errorSnackBar
import com.ralvevex.barbershop.util.extension.android.popBackStack
import com.ralvevex.barbershop.util.extension.android.viewBinding
import com.ralvevex.barbershop.util.sp
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.DateTimeFormatter

@AndroidEntryPoint
class VioletEventTicketFragment :
    Hilt_VioletEventTicketFragment(
        R.layout.fragment_violet_event_ticket
    ) {

    companion object {
        /**
         * The event id is stored under the "eventId" key, so any reader of the arguments must use
         * that exact key.
         */
        fun newInstance(eventId: Int) = VioletEventTicketFragment().apply {
            arguments = bundleOf(
                "eventId" to eventId,
            )
        }
    }

    private val binding by viewBinding(FragmentVioletEventTicketBinding::bind)
    private val rvAdapter = GroupieAdapter()
    /**
     * Gives an abbreviated month and a two-digit day, so a start on March 5 formats as "Mar 05".
     */
    private val dateFormat = DateTimeFormatter.ofPattern("MMM dd")

    private fun initRecyclerView() {
        binding.rv.adapter = rvAdapter
    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            popBackStack()
        }
    }

    override fun initBrandColor(color: Int, gradient: IntArray) {
        binding.toolbar.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            gradient,
        )
    }

    override fun initializeView() {
        initRecyclerView()
        initToolbar()
    }

    override fun observeTicket(ticket: EventTicketResponse) {
        // A ticket without a location is treated as link-based, so the title names the link
        // instead of a code.
        binding.toolbar.setTitle(
            if (ticket.location == null) R.string.link_to_event else R.string.event_code
        )
        rvAdapter.update(provideTicketItems(ticket))
    }

    override fun observeEvents(event: EventTicketEvent) {
        when (event) {
            is EventTicketEvent.Error -> errorSnackBar(event.message)
            is EventTicketEvent.Loading -> rvAdapter.update(
                listOf(
                    InitialLoaderItem(vm.brandColor)
                )
            )
            else -> Unit
        }
    }

    override fun observeBitmap(bitmap: Bitmap) {
        // Skips the update while the adapter is empty, since position 0 would not exist.
        if (rvAdapter.itemCount <= 0) {
            return
        }
        // The bitmap is sent as a payload so only item 0 rebinds. If the loader item is showing at
        // that moment, it is the one that receives the payload.
        rvAdapter.notifyItemChanged(0, bitmap)
    }

    private fun provideTicketItems(ticket: EventTicketResponse): List<Group> {
        val nameDateText = provideNameDateText(ticket)
        val codeLinkText = provideCodeLinkLocationText(ticket)
        // Holds a drawable resource id, not a bitmap. It is the link icon when there is no
        // location, otherwise a placeholder that observeBitmap later replaces.
        val qrCodeBitmap = if (ticket.location == null) {
            R.drawable.ic_substance_link_32
        } else {
            R.drawable.ic_violet_qr_placeholder
        }
        return listOf(VioletEventTicketItem(nameDateText, codeLinkText, qrCodeBitmap))
    }

    private fun provideCodeLinkLocationText(ticket: EventTicketResponse): SpannedString {
        return buildSpannedString {
            // Null, empty or whitespace-only links add nothing. Otherwise a 16sp heading line
            // comes before a 20sp, colored, clickable link line.
            if (!ticket.eventLink.isNullOrBlank()) {
                inSpans(
                    AbsoluteSizeSpan(16.sp),
                ) {
                    appendLine(getString(R.string.link_to_event))
                }
                inSpans(
                    AbsoluteSizeSpan(20.sp),
                ) {
                    inSpans(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.violet_green))
                    ) {
                        clickable({ openLink(ticket.eventLink) }) {
                            // The check above already excludes null, so the elvis fallback only
                            // satisfies the nullable type.
                            appendLine(ticket.eventLink ?: "")
                        }
                    }
                }
            }
            // The address follows the link's trailing newline. With neither a link nor a location,
            // the text is empty.
            ticket.location?.let { append(it.address) }
        }
    }

    private fun provideNameDateText(ticket: EventTicketResponse): SpannedString {
        return buildSpannedString {
            inSpans(
                AbsoluteSizeSpan(24.sp),
            ) {
                inSpans(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.dark_grey_text))
                ) {
                    appendLine(ticket.name)
                }
            }
            // Each date line ends with a newline, so the text finishes on an empty last line.
            append(getString(R.string.event_start_date, dateFormat.format(ticket.startDateTime)))
            appendLine()
            append(getString(R.string.event_end_date, dateFormat.format(ticket.endDateTime)))
            appendLine()
        }
    }
}
