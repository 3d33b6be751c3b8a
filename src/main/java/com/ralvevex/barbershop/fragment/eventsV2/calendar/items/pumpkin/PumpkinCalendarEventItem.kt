/*
 * Groupie row for the Pumpkin calendar's event list that puts ready-made spanned date and name
 * texts into the item layout. isSameAs matches rows by eventId across updates. hasSameContentAs
 * then decides whether a matched row needs rebinding.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.text.Spanned
import android.view.View
import androidx.annotation.ColorInt
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinEventCalendarBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One event row under the calendar: the date text beside the name and place. eventId is its
 * identity across list updates.
 */
class PumpkinCalendarEventItem(
    val eventId: Int,
    private val dateText: Spanned,
    private val nameText: Spanned,
    @ColorInt private val brandColor: Int
) : BindableItem<ItemPumpkinEventCalendarBinding>() {

    override fun bind(viewBinding: ItemPumpkinEventCalendarBinding, position: Int) {
        viewBinding.tvDate.text = dateText
        viewBinding.tvName.text = nameText
    }

    override fun initializeViewBinding(view: View) = ItemPumpkinEventCalendarBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_event_calendar

    override fun isSameAs(other: Item<*>): Boolean = other is PumpkinCalendarEventItem && other.eventId == eventId

    /**
     * Texts are compared as plain strings. A change only in spans (color, size, bold) with the
     * same characters counts as the same content and does not rebind.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is PumpkinCalendarEventItem &&
                other.dateText.toString() == dateText.toString() &&
                other.nameText.toString() == nameText.toString() &&
                other.brandColor == brandColor
    }
}
