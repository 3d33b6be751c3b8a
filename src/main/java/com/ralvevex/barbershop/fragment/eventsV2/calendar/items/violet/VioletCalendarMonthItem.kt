/*
 * Shows one month cell in a picker grid, four cells to a row. The label is the short month name in
 * the device's default locale. A Month value is both the item's identity and its content.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarMonthBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale

class VioletCalendarMonthItem(val month: Month) : BindableItem<ItemVioletCalendarMonthBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarMonthBinding, position: Int) {
        // The name follows the default locale, for example "Jan" in English. The label changes
        // when the locale changes.
        viewBinding.root.text = month.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }

    /**
     * Uses integer division. With spanCount 12 each month takes 3 spans, so four months fill a
     * row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 4

    override fun initializeViewBinding(view: View): ItemVioletCalendarMonthBinding = ItemVioletCalendarMonthBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarMonthItem && other.month == month

    /**
     * The Month is all that is shown, so being the same item also means having the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun getLayout(): Int = R.layout.item_violet_calendar_month
}
