/*
 * Base screen for an event ticket that turns screen brightness to full while its view exists and
 * renders a shared view model's ticket. Subclasses build the view, apply brand colours, then
 * receive each ticket, its decoded QR bitmap and each item from the view model's event stream
 * through the abstract hooks.
 */
package com.ralvevex.barbershop.fragment.eventsV2.qrCode

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.fragment.eventsV2.models.EventTicketResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
abstract class BaseEventTicketFragment(@LayoutRes layout: Int) : Hilt_BaseEventTicketFragment(layout) {

    companion object {
        /**
         * Argument key; internal, so code in this module can read it.
         */
        internal const val EVENT_ID = "eventId"
    }

    /**
     * Window brightness saved before the override, so the same value can be put back on view
     * teardown.
     */
    private var previousBrightness = 0f

    protected val vm by viewModels<EventTicketViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setMaxBrightness()

        initBrandColor(vm.brandColor, vm.brandGradient)

        initializeView()

        // Every ticket reaches observeTicket first; a ticket without a QR code stops there and no
        // bitmap is decoded.
        vm.ticket.observe(viewLifecycleOwner) {
            observeTicket(it)
            if (it.qrCode == null) return@observe

            // Decoding runs only while the view is resumed and suspends otherwise; the result is
            // handed to observeBitmap on the main thread.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                val bitmap = vm.decodeBitmapFromBase64String(it.qrCode)
                withContext(Dispatchers.Main) { observeBitmap(bitmap) }
            }
        }

        // Each item from vm.events is passed to observeEvents in order, only while the view
        // lifecycle is at least resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            for (event in vm.events) {
                observeEvents(event)
            }
        }
    }

    // Screen brightness is raised to the maximum while the ticket is shown and restored in onDestroyView
    private fun setMaxBrightness() {
        val layoutParams = requireActivity().window.attributes
        // Read before writing 1f, so the value restored later is the one in effect before this
        // screen.
        previousBrightness = layoutParams.screenBrightness
        layoutParams.screenBrightness = 1f
        requireActivity().window.attributes = layoutParams
    }

    override fun onDestroyView() {
        // Runs before super so the window override is undone while the fragment is still attached.
        restoreBrightness()
        super.onDestroyView()
    }

    private fun restoreBrightness() {
        val layoutParams = requireActivity().window.attributes
        layoutParams.screenBrightness = previousBrightness
        requireActivity().window.attributes = layoutParams
    }

    /**
     * Hands the link to whatever activity handles ACTION_VIEW for the parsed URI.
     */
    protected fun openLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    protected abstract fun initializeView()
    protected abstract fun observeEvents(result: EventTicketEvent)
    protected abstract fun initBrandColor(color: Int, gradient: IntArray)
    protected abstract fun observeTicket(it: EventTicketResponse)
    protected abstract fun observeBitmap(bitmap: Bitmap)
}
