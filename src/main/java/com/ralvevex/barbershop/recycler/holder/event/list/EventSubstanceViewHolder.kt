/*
 * Binds an event item in the substance style: a date-and-address line, an attend button whose look
 * follows the subscription state, and a finished marker. bind uses initViews to apply filled or
 * outlined styling built from menuController's brand gradient. It then decides whether the attend
 * button and the finished container are visible. initListeners sends share, location and attend
 * taps to the adapter's callbacks.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.preventMultipleClick
import com.ralvevex.barbershop.util.extension.android.visibleIf
import com.ralvevex.barbershop.util.extension.model.isFinished
import com.ralvevex.barbershop.util.stylefactory.substanceButtonBg
import com.ralvevex.barbershop.util.stylefactory.substanceButtonStrokeBg
import timber.log.Timber

class EventSubstanceViewHolder(itemView: View,
                               menuController: MenuController,
                               onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                               private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                               onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener)
    : BaseEventViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {

    private val shareIv: ImageView = itemView.findViewById(R.id.share)
    private val containerAttendLl: LinearLayout = itemView.findViewById(R.id.container_attend)
    private val attendIconIv: ImageView = itemView.findViewById(R.id.attend_icon)
    private val attendTv: TextView = itemView.findViewById(R.id.attend_text)

    override fun bind(event: Event) {
        super.bind(event)
        // The text is the start date formatted with "%-d" and the location address, joined by a
        // comma and a space.
        locationView.text = "${event.startDate?.toString("%-d")}, ${event.location?.address}"
        // Subscribed events get the filled background, the attended icon, the ATTENDING label and
        // white text. Other events get the outlined background, the attend icon, the ATTEND label
        // and the substance primary text color.
        if (event.isSubscribed) {
            initViews(substanceButtonBg(itemView.resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attended, R.string.ATTENDING,
                    Color.WHITE)
        } else {
            initViews(substanceButtonStrokeBg(itemView.resources, menuController.brandGradient),
                    R.drawable.ic_event_substance_attend, R.string.ATTEND,
                    ContextCompat.getColor(itemView.context, R.color.text_color_primary_substance))
        }
        val finished = event.isFinished()
        // The button shows only when exactly one of canSubscribe and isSubscribed is true and the
        // event is not finished. For example, canSubscribe true and isSubscribed false shows it,
        // both true hides it, and canSubscribe false with isSubscribed true shows it.
        containerAttendLl.visibleIf((event.canSubscribe && !event.isSubscribed || !event.canSubscribe && event.isSubscribed) && !finished)
        containerFinished.visibleIf(finished)
    }

    /**
     * Both branches of bind set the same four attend-button properties through this one method, so
     * none of them keeps a value from the holder's previous event.
     */
    private fun initViews(bgContainerAttend: StateListDrawable, attendIcon: Int,
                          attendText: Int, attendColor: Int) {
        containerAttendLl.background = bgContainerAttend
        attendIconIv.setImageDrawable(ContextCompat.getDrawable(attendIconIv.context, attendIcon))
        attendTv.text = attendTv.context.getString(attendText)
        attendTv.setTextColor(attendColor)
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        shareIv.setOnClickListener {
            Timber.d("onShareClicked")
            preventMultipleClick(shareIv)
            onEventShareItemClickListener.onEventShareItemClick(event)
        }
        locationView.setOnClickListener {
            Timber.d("onLocationClicked")
            preventMultipleClick(locationView)
            onEventLocationClickListener.onEventLocationClick(event)
        }
        // This sends the inverse of the current subscription flag: a subscribed event requests
        // false and an unsubscribed one requests true. The flag is read from the event captured
        // when the listeners were set.
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, !event.isSubscribed)
        }
    }
}
