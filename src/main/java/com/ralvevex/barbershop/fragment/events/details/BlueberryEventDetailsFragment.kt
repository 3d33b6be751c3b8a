/*
 * Shows one event's details in the Blueberry style: it adds a date line, an address line, share
 * and location buttons, and an attend button whose look depends on the subscription state. Each
 * override of fillData, initViews and setListeners runs the superclass version first and then adds
 * to it. The attend button has two opposite looks, both applied through initAttendTextView.
 * initViews picks one from event.isSubscribed. onSubscribeSuccess and onUnSubscribeSuccess reapply
 * the matching look, so the button follows the new state without reloading the event.
 */
package com.ralvevex.barbershop.fragment.events.details

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.maps.MapActivity
import com.ralvevex.barbershop.util.getDefaultDate
import com.ralvevex.barbershop.util.initEssentialStyleToolbarAndStatusBar
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.view
import com.ralvevex.barbershop.util.preventMultipleClick

import com.ralvevex.barbershop.model.event.Event

import timber.log.Timber

class BlueberryEventDetailsFragment : BaseEventDetailsFragment() {

    companion object {

        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        /**
         * The event id goes into the fragment arguments under EXTRA_EVENT_ID rather than into a
         * constructor parameter, so Android can restore it when it recreates the fragment.
         */
        fun newInstance(eventId: Long): BlueberryEventDetailsFragment {
            return BlueberryEventDetailsFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_EVENT_ID, eventId)
                }
            }
        }
    }

    private val dateView: TextView by view(R.id.date)
    private val containerShare: LinearLayout by view(R.id.container_share)
    private val containerLocation: LinearLayout by view(R.id.container_location)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar and status bar are styled before super.onViewCreated runs, so that step
        // happens ahead of anything the base class does with the view.
        initEssentialStyleToolbarAndStatusBar(menuController, toolbar)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setToolbarTitle(title: String) {
        toolbar.title = title
    }

    override fun fillData(event: Event) {
        super.fillData(event)

        // If startDate is null, the date text is set to null and the view shows nothing.
        dateView.text = event.startDate?.let { getDefaultDate(it) }

        // The address text follows the same rule: a null location leaves the address empty.
        locationTv.text = event.location?.address
    }

    override fun initViews(event: Event) {
        super.initViews(event)

        val brandColor = menuController.brandColor
        containerAttendLl.colorizeBackgroundStroke(brandColor)

        // Subscribed uses a brand-coloured fill with a white label. Not subscribed uses a white
        // fill with a brand-coloured label and icon. Both looks keep the brand-coloured stroke set
        // just above.
        if (event.isSubscribed) {
            initAttendTextView(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            // Only the not-attending icon gets tinted; the attended icon is drawn on the brand
            // fill as it is.
            attendIconIv.drawable.colorizeDrawable(brandColor)
        }
    }

    override fun setListeners(event: Event) {
        super.setListeners(event)

        containerShare.setOnClickListener {
            Timber.d("onShareClicked")
            // preventMultipleClick is called before the share request, so the view is handled
            // before the presenter is reached.
            containerShare.preventMultipleClick()
            presenter.shareEvent(event)
        }

        containerLocation.setOnClickListener {
            Timber.d("onLocationClicked")
            containerLocation.preventMultipleClick()
            MapActivity.startMapActivityWithLocation(context, event.location)
        }
    }

    /**
     * The arguments are, in order: the container fill colour, the icon drawable, the label string
     * and the label text colour.
     */
    private fun initAttendTextView(containerAttendColor: Int, drawableRes: Int, textRes: Int, textColor: Int) {
        containerAttendLl.colorizeBackgroundShape(containerAttendColor)
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(context!!, drawableRes))
        attendTv.text = attendTv.context.getString(textRes)
        attendTv.setTextColor(textColor)
    }

    /**
     * This matches the subscribed branch of initViews exactly.
     */
    override fun onSubscribeSuccess() {
        val brandColor = menuController.brandColor
        initAttendTextView(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
    }

    /**
     * This matches the not-subscribed branch of initViews, including tinting the icon.
     */
    override fun onUnSubscribeSuccess() {
        val brandColor = menuController.brandColor
        initAttendTextView(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
        attendIconIv.drawable.colorizeDrawable(brandColor)
    }

    override fun getLayoutRes() = R.layout.fragment_event_details_blueberry
}
