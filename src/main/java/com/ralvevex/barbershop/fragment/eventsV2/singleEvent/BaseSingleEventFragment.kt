/*
 * Base for single-event screens that links a fragment-scoped SingleEventViewModel to hooks in
 * subclasses. On view creation it applies brand colors, lets the subclass build its views,
 * observes the event LiveData and then consumes one-off events. It handles ShareEvent itself and
 * passes every other event to observeEvents. It also turns an event into a share intent and opens
 * the event's link or map location.
 */
package com.ralvevex.barbershop.fragment.eventsV2.singleEvent

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.fragment.eventsV2.models.EventType
import com.ralvevex.barbershop.fragment.eventsV2.models.FullEventResponse
import com.ralvevex.barbershop.fragment.eventsV2.models.Location
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

@AndroidEntryPoint
abstract class BaseSingleEventFragment(
    @LayoutRes layout: Int,
) : Hilt_BaseSingleEventFragment(layout) {

    companion object {
        const val EVENT_ID = "eventId"
    }

    protected val vm: SingleEventViewModel by viewModels()

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initializeViews, so the brand colors are already set when the subclass
        // builds its views.
        initBrandColor(vm.brandColor, vm.brandGradient)
        initializeViews()
        vm.event.observe(viewLifecycleOwner, ::observeEvent)
        // The loop runs only while the view lifecycle is at least resumed, pauses when it drops
        // below that, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            for (event in vm.events) {
                when (event) {
                    is SingleEventEvent.ShareEvent -> shareEvent(event.event, event.bitmap)
                    else -> observeEvents(event)
                }
            }
        }
    }

    abstract fun initBrandColor(@ColorInt brandColor: Int, gradient: IntArray)

    private fun shareEvent(event: FullEventResponse, bitmap: Bitmap?) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // With a bitmap the intent carries both text and a JPEG stream, so a wildcard type is
            // used; otherwise it is plain text.
            type = bitmap?.let { "*/*" } ?: "text/plain"
            val text = buildString {
                append("https://play.google.com/store/apps/details?id=com.ralvevex.qrpreview")
                appendLine()
                append(getString(R.string.EVENT_SHARE_INVITATION))
                appendLine()
                append(event.name)
                appendLine()
                append(event.description)
                appendLine()
                append(
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
                        .format(event.days.first().date)
                )
                appendLine()
                // Without a location, the text ends after the date line.
                event.location?.let { append(it.address) }
            }
            putExtra(Intent.EXTRA_TEXT, text)
            bitmap?.let {
                // The file name prefix is the current LocalDateTime string, in the external cache
                // dir; getUriForFile throws if the provider does not expose that directory.
                val file = File.createTempFile(
                    LocalDateTime.now().toString(),
                    ".jpeg",
                    requireContext().externalCacheDir
                )
                file.deleteOnExit()
                FileOutputStream(file).use { out ->
                    it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        requireContext(),
                        "com.ralvevex.qrpreview.provider",
                        file
                    )
                )
                // Lets the receiving app read the content URI; it is set only when an image is
                // attached.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_event)))
    }

    protected fun onLinkLocationClick(event: FullEventResponse) {
        when (event.eventType) {
            EventType.Online -> openLink(event.eventLink.orEmpty())
            EventType.Offline -> openMap(event.location)
        }
    }

    private fun openMap(location: Location?) {
        val coordinates = location?.coordinates
        val uri = Uri.parse(
            "geo:${coordinates?.latitude},${coordinates?.longitude}" +
                "?z=15&q=${Uri.encode(location?.address)}"
        )
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Limits the intent to the Google Maps app, so other map handlers are not offered.
            `package` = "com.google.android.apps.maps"
        }
        // Skip silently when Google Maps is not installed
        if (intent.resolveActivity(requireContext().packageManager) == null) return
        startActivity(intent)
    }

    private fun openLink(link: String) {
        // An online event without an eventLink arrives here as an empty string through orEmpty,
        // and nothing opens.
        if (link.isEmpty()) return
        val uri = Uri.parse(link)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    abstract fun initializeViews()
    abstract fun observeEvent(event: FullEventResponse)
    abstract fun observeEvents(event: SingleEventEvent)
}
