/*
 * Shows one weekday heading in the pumpkin calendar grid.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarDayTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinCalendarDayTitleItem(private val dayOfWeekText: String) : BindableItem<ItemPumpkinCalendarDayTitleBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarDayTitleBinding, position: Int) {
        viewBinding.root.text = dayOfWeekText
    }

    /**
     * Same share as the day cells, so seven headings fill a row and line up over them; a spanCount
     * that isn't a multiple of 7 leaves spans unused, e.g. 10 gives 1 each.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 7

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarDayTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_day_title
}
