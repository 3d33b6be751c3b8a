/*
 * Shows one year cell in a picker grid, four cells to a row, labelled with the numeric year. A
 * Year value is both the item's identity and its content.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarYearBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Year

class VioletCalendarYearItem(val year: Year) : BindableItem<ItemVioletCalendarYearBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarYearBinding, position: Int) {
        // The year's int value is printed without locale formatting, for example "2024".
        viewBinding.root.text = year.value.toString()
    }

    /**
     * Same sizing as the month cells: with spanCount 12 each year takes 3 spans.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 4

    override fun initializeViewBinding(view: View): ItemVioletCalendarYearBinding = ItemVioletCalendarYearBinding.bind(view)

    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarYearItem && other.year == year

    /**
     * The year is all that is shown, so identity also decides content equality.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = isSameAs(other)

    override fun getLayout(): Int = R.layout.item_violet_calendar_year
}
