/*
 * Shows an event's details in a "substance" style on top of BaseEventDetailsFragment, overriding
 * its layout, toolbar title, location text, attend-button look and click listeners. The attend
 * container has two looks: a filled brand-gradient background with white text when subscribed, and
 * a stroked background with the primary substance text color when not. initViews picks the look
 * from event.isSubscribed, and onSubscribeSuccess and onUnSubscribeSuccess reapply the matching
 * look afterwards.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.util.initSubstanceToolbar
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import com.ralvevex.barbershop.view.substance.SubstanceToolbarLayout

import timber.log.Timber

class SubstanceEventDetailsFragment : BaseEventDetailsFragment() {

    private val substanceToolbar by view<SubstanceToolbarLayout>(R.id.substance_toolbar)
    private val share by view<ImageView>(R.id.share)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_event_details_substance
    }

    override fun setToolbarTitle(title: String) {
        substanceToolbar.setTitle(title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The substance toolbar is set up before the base class's onViewCreated runs, so keep this
        // call ahead of super.
        initSubstanceToolbar(menuController, substanceToolbar, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun fillData(event: Event) {
        super.fillData(event)
        // Builds "day, address" from the start date formatted with "%-d" and the location's
        // address, with a missing date or address becoming an empty string. With neither present
        // the text is just ", ".
        locationTv.text = StringBuilder().append(event.startDate?.toString("%-d") ?: "")
                .append(", ")
                .append(event.location?.address ?: "")
                .toString()
    }

    override fun initViews(event: Event) {
        super.initViews(event)
        // These two argument sets must stay identical to the ones in onSubscribeSuccess and
        // onUnSubscribeSuccess, or the button will look different after toggling than on first
        // load.
        if (event.isSubscribed) {
            initContainerAttend(
                    substanceButtonBg(resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attended,
                    R.string.ATTENDING,
                    Color.WHITE
            )
        } else {
            initContainerAttend(
                    substanceButtonStrokeBg(resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attend,
                    R.string.ATTEND,
                    ContextCompat.getColor(context!!, R.color.text_color_primary_substance)
            )
        }
    }

    override fun setListeners(event: Event) {
        super.setListeners(event)
        share.setOnClickListener { v ->
            Timber.d("onShareClicked")
            // The clicked view goes through preventMultipleClick before the presenter shares the
            // event.
            v.preventMultipleClick()
            presenter.shareEvent(event)
        }
        locationTv.setOnClickListener { v ->
            Timber.d("onLocationClicked")
            v.preventMultipleClick()
            // event.location is nullable and is passed on unchanged, so MapActivity receives null
            // when the event has no location.
            MapActivity.startMapActivityWithLocation(context, event.location)
        }
    }

    /**
     * Applies one attend look by setting the container background, icon, label and text color. It
     * uses context!!, so calling it while the fragment is detached throws.
     */
    private fun initContainerAttend(
        bgContainerAttend: StateListDrawable,
        attendIcon: Int,
        attendText: Int,
        attendColor: Int
    ) {
        containerAttendLl.background = bgContainerAttend
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(context!!, attendIcon))
        attendTv.text = attendTv.context.getString(attendText)
        attendTv.setTextColor(attendColor)
    }

    override fun onSubscribeSuccess() {
        // Switches to the attended look directly, without reading event.isSubscribed again.
        initContainerAttend(
            substanceButtonBg(
                    resources,
                    menuController.brandGradient
            ),
            R.drawable.ic_event_substance_attended,
            R.string.ATTENDING,
            Color.WHITE
        )
    }

    override fun onUnSubscribeSuccess() {
        initContainerAttend(
            substanceButtonStrokeBg(
                    resources,
                    menuController.brandGradient
            ),
            R.drawable.ic_event_substance_attend,
            R.string.ATTEND,
            ContextCompat.getColor(context!!, R.color.text_color_primary_substance)
        )
    }

    companion object {
        private val TAG: String = SubstanceEventDetailsFragment::class.java.name

        fun newInstance(eventId: Long): SubstanceEventDetailsFragment {
            val fragment = SubstanceEventDetailsFragment()
            val args = Bundle()
            // The base fragment must read the event id with this same literal key.
            args.putLong("EXTRA_EVENT_ID", eventId)
            fragment.arguments = args
            return fragment
        }
    }
}
