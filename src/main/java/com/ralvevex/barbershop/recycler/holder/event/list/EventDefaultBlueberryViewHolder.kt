/*
 * Blueberry event card with an attend button, built on the finished-event holder. bind styles the
 * button by subscription state. A subscribed event gets the attended icon and ATTENDING in white
 * on a brand-colored shape. Any other event gets the attend icon tinted with the brand color and
 * ATTEND in the brand color on white. The outline always uses the brand color. A click sends the
 * event id and the opposite of the current subscription state to the attend listener.
 */
package com.ralvevex.barbershop.recycler.holder.event.list

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.activity.menu.MenuController
import com.ralvevex.barbershop.model.event.Event
import com.ralvevex.barbershop.recycler.adapter.event.list.BaseEventAdapter
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundShape
import com.ralvevex.barbershop.util.extension.android.colorizeBackgroundStroke
import com.ralvevex.barbershop.util.extension.android.colorizeDrawable
import com.ralvevex.barbershop.util.extension.android.visibleIf
import timber.log.Timber

class EventDefaultBlueberryViewHolder(itemView: View,
                                      menuController: MenuController,
                                      onEventShareItemClickListener: BaseEventAdapter.OnEventShareItemClickListener,
                                      private val onEventAttendItemClickListener: BaseEventAdapter.OnEventAttendItemClickListener,
                                      onEventLocationClickListener: BaseEventAdapter.OnEventLocationClickListener) 
    : EventFinishedBlueberryViewHolder(itemView, menuController, onEventShareItemClickListener, onEventLocationClickListener) {
    
    private val containerAttendLl = itemView.findViewById<LinearLayout>(R.id.container_attend)
    private val attendIconIv = itemView.findViewById<ImageView>(R.id.attend_icon)
    private val attendTv = itemView.findViewById<TextView>(R.id.attend_text)

    override fun bind(event: Event) {
        // The base bind calls initListeners, which this class overrides, so the attend click
        // listener is set before the button is styled below.
        super.bind(event)
        
        val brandColor = menuController.brandColor
        containerAttendLl.colorizeBackgroundStroke(brandColor)
        
        if (event.isSubscribed) {
            initViews(brandColor, R.drawable.ic_event_blueberry_attended, R.string.ATTENDING, Color.WHITE)
        } else {
            initViews(Color.WHITE, R.drawable.ic_event_blueberry_attend, R.string.ATTEND, brandColor)
            
            // This runs after initViews has set the attend icon, so the tint acts on that
            // drawable. The subscribed icon is left as its resource defines it.
            val drawable = attendIconIv.drawable
            drawable.colorizeDrawable(brandColor)
        }

        // Shown only when exactly one of canSubscribe / isSubscribed holds
        containerAttendLl.visibleIf(event.canSubscribe && !event.isSubscribed || !event.canSubscribe && event.isSubscribed)
    }

    /**
     * Fills the button shape, loads the icon drawable from resources, and sets the label text and
     * its color.
     */
    private fun initViews(attendShapeColor: Int, attendIcon: Int, attendText: Int, attendTextColor: Int) {
        containerAttendLl.colorizeBackgroundShape(attendShapeColor)
        
        with(attendIconIv) {
            setImageDrawable(ContextCompat.getDrawable(context, attendIcon))
        }

        with(attendTv) {
            text = context.getString(attendText)
            setTextColor(attendTextColor)
        }
    }

    override fun initListeners(event: Event) {
        super.initListeners(event)
        containerAttendLl.setOnClickListener {
            Timber.d("onAttendClicked")
            // Requests the opposite of the current state: an attended event (isSubscribed true)
            // sends false, and an unattended one sends true.
            onEventAttendItemClickListener.onEventAttendItemClick(event.id, !event.isSubscribed)
        }
    }
}
