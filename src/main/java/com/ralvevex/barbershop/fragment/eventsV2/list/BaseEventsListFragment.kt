/*
 * Provides the shared behaviour of event-list screens: subclasses supply the layout and the
 * abstract hooks, and this base wires them to the view model. In onViewCreated it registers the
 * filter result listener, applies brand colours, lets the subclass build its views, then observes
 * the event list and a stream of one-off view-model events. Share requests are handled here; every
 * other event goes to observeVmEvents.
 */
package com.ralvevex.barbershop.fragment.eventsV2.list

import com.ralvevex.barbershop.util.extension.android.lifecycleActivity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuActivity
import com.ralvevex.barbershop.fragment.eventsV2.models.EventsFilter
import com.ralvevex.barbershop.fragment.eventsV2.models.ShortEventResponse
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@AndroidEntryPoint
abstract class BaseEventsListFragment(resLayoutId: Int) : Hilt_BaseEventsListFragment(resLayoutId) {

    /**
     * Scoped to this fragment, so each list screen gets its own view model instance.
     */
    protected val vm: EventsListViewModel by viewModels()

    abstract fun initBrandColor(brandColor: Int, brandGradient: IntArray)
    abstract fun initializeViews()
    abstract fun observeEvents(events: List<ShortEventResponse>)
    abstract fun observeVmEvents(event: EventListEvent)
    abstract fun observeFilterResult(filter: EventsFilter)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener("filterResult") { requestKey: String, bundle: Bundle ->
            if (requestKey == "filterResult") {
                // The cast throws if the bundle lacks filterKey or holds another type, so senders
                // must put an EventsFilter under that key.
                val filter = bundle["filterKey"] as EventsFilter
                observeFilterResult(filter)
            }
        }
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
        // Registered after initializeViews, so the first delivery reaches views that are already
        // set up.
        vm.events.observe(viewLifecycleOwner, this::observeEvents)

        // The coroutine is suspended whenever the fragment is below the resumed state, so pending
        // events are handled once it resumes.
        lifecycleScope.launchWhenResumed {
            for (vmEvent in vm.vmEvents) {
                when (vmEvent) {
                    is EventListEvent.ShareEvent -> shareEvent(vmEvent.event, vmEvent.bitmap)
                    else -> observeVmEvents(vmEvent)
                }
            }
        }
    }

    /**
     * Works only when the host is MenuActivity; any other host makes the cast throw.
     */
    protected fun openNavigationDrawer() {
        (lifecycleActivity as MenuActivity).navigationController.showNavigationDrawer(true)
    }

    private fun shareEvent(event: ShortEventResponse, bitmap: Bitmap?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // A wildcard type is used when an image is attached, since the intent then carries both
        // text and a stream.
        val type = if (bitmap != null) {
            "*/*"
        } else {
            "text/plain"
        }
        shareIntent.type = type

        val eventInfo = buildString {
            append("https://play.google.com/store/apps/details?id=com.ralvevex.qrpreview")
            append('\n')
            append(getString(R.string.EVENT_SHARE_INVITATION))
            append('\n')
            append(event.name)
            append('\n')
            append(event.description)
            append('\n')
            // first() throws on an empty days list, so a shared event needs at least one day; the
            // date uses the full localized style.
            append(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
                    .format(event.days.first().date)
            )
            append('\n')
            event.location?.let { append(it.address) }
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, eventInfo)

        if (bitmap != null) {
            // The prefix is the current timestamp and createTempFile adds a unique suffix, so
            // repeated shares get separate files.
            val tmpFile = File.createTempFile(
                LocalDateTime.now().toString(),
                ".jpeg",
                requireContext().externalCacheDir
            )
            tmpFile.deleteOnExit()

            FileOutputStream(tmpFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            val photoURI = FileProvider.getUriForFile(
                requireContext(),
                "com.ralvevex.qrpreview.provider",
                tmpFile
            )

            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Read permission lets the chosen app open the content URI.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_event)))
    }
}
