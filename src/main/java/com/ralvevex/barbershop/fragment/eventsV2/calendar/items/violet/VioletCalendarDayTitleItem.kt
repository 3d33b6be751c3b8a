/*
 * Shows a weekday header label in the calendar grid. It is sized like a day cell so that seven
 * labels fill one row. All title items count as the same item, and only the label text decides
 * whether it is rebound.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarDayTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarDayTitleItem(private val dayText: String) : BindableItem<ItemVioletCalendarDayTitleBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarDayTitleBinding, position: Int) {
        viewBinding.root.text = dayText
    }

    /**
     * This matches VioletCalendarDayItem, so the headers line up with the day columns. For
     * example, spanCount 7 gives 1 span each.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 7

    override fun initializeViewBinding(view: View): ItemVioletCalendarDayTitleBinding = ItemVioletCalendarDayTitleBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarDayTitleItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletCalendarDayTitleItem && other.dayText == dayText

    override fun getLayout(): Int = R.layout.item_violet_calendar_day_title
}
