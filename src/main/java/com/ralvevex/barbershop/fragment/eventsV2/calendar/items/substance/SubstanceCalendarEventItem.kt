/*
 * Shows one calendar event's styled text with a QR button, as a Groupie item. The constructor tags
 * the item's extras with an inset type. bind fills the text, tints the button ripple with
 * brandColor and routes clicks to onQrClick. The diff callbacks match rows by eventId and compare
 * content by plain text.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.content.res.ColorStateList
import android.text.Spanned
import android.view.View

import com.ralvevex.barbershop.INSET_SUBSTANCE_CALENDAR_EVENT
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceEventCalendarBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class SubstanceCalendarEventItem(
    val eventId: Int,
    private val eventText: Spanned,
    private val onQrClick: () -> Unit,
    private val brandColor: Int
) : BindableItem<ItemSubstanceEventCalendarBinding>() {

    init {
        // The extras are filled at construction, so code that reads INSET_TYPE_KEY finds this
        // value even before the first bind.
        extras.put(INSET_TYPE_KEY, INSET_SUBSTANCE_CALENDAR_EVENT)
    }

    override fun initializeViewBinding(view: View): ItemSubstanceEventCalendarBinding {
        return ItemSubstanceEventCalendarBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_event_calendar
    }

    override fun bind(viewBinding: ItemSubstanceEventCalendarBinding, position: Int) {
        viewBinding.apply {
            tvEvent.text = eventText
            // ColorStateList.valueOf builds a single-colour list, so the ripple shows brandColor
            // in every state.
            btnQrCode.rippleColor = ColorStateList.valueOf(brandColor)
            btnQrCode.setOnClickListener { onQrClick() }
        }
    }

    /**
     * The listener is attached when the holder is created and attached again on every bind.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemSubstanceEventCalendarBinding> {
        val viewHolder = super.createViewHolder(itemView)
        viewHolder.binding.btnQrCode.setOnClickListener { onQrClick() }
        return viewHolder
    }

    override fun isSameAs(other: Item<*>): Boolean {
        if(other is SubstanceCalendarEventItem) {
            // Identity rests on eventId alone. Two items with the same id but different text count
            // as the same row, and hasSameContentAs then decides whether the row changed.
            return other.eventId == this.eventId
        }
        return false
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        if(other is SubstanceCalendarEventItem) {
            // toString drops the spans, so a change only in styling counts as the same content.
            // brandColor and onQrClick are not compared.
            return other.eventText.toString() == eventText.toString()
        }
        return false
    }
}
