/*
 * Shows one calendar event row with an image, styled text and an optional QR icon. The constructor
 * tags the item with an inset type in Groupie's extras. bind loads the image through Picasso, sets
 * the text and shows or hides the QR icon. Diffing identifies a row by eventId and rebinds it when
 * any shown value changes.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.text.Spanned
import android.view.View
import com.ralvevex.barbershop.INSET_TYPE_KEY
import com.ralvevex.barbershop.INSET_VIOLET_CALENDAR_EVENT_ITEM
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletEventCalendarBinding
import com.squareup.picasso.Picasso
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarEventItem(
    val eventId: Int,
    private val isQrVisible: Boolean,
    private val eventText: Spanned,
    private val imageUrl: String?
) : BindableItem<ItemVioletEventCalendarBinding>() {
    
    init {
        // Inset type read by the list's item decoration
        extras[INSET_TYPE_KEY] = INSET_VIOLET_CALENDAR_EVENT_ITEM
    }
    
    /**
     * Picasso fills iv in the background and shows the placeholder until the image arrives.
     */
    override fun bind(viewBinding: ItemVioletEventCalendarBinding, position: Int) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_violet_event_placeholder)
            .into(viewBinding.iv)
        viewBinding.tv.text = eventText
        // GONE removes the icon from the layout, so it takes no space when hidden.
        viewBinding.ivQrCode.visibility = if (isQrVisible) View.VISIBLE else View.GONE
    }
    
    override fun initializeViewBinding(view: View): ItemVioletEventCalendarBinding {
        return ItemVioletEventCalendarBinding.bind(view)
    }
    
    /**
     * eventId is the row's identity, so the same event keeps its view when the list changes or
     * reorders.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarEventItem && other.eventId == eventId
    
    /**
     * eventId, imageUrl, the text and the QR flag are all compared, so a change in any shown value
     * causes a rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletCalendarEventItem &&
               other.eventId == eventId &&
               other.imageUrl == imageUrl &&
               other.eventText == eventText &&
               other.isQrVisible == isQrVisible
    }
    
    override fun getLayout(): Int = R.layout.item_violet_event_calendar
}
