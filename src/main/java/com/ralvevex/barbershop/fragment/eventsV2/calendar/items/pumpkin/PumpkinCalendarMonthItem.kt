/*
 * Shows one month label in the pumpkin calendar's month grid.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarMonthBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Month

class PumpkinCalendarMonthItem(val month: Month, private val monthText: String) : BindableItem<ItemPumpkinCalendarMonthBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarMonthBinding, position: Int) {
        viewBinding.root.text = monthText
    }

    /**
     * Four per row: spanCount 28 gives 7 each; integer division leaves spans unused when spanCount
     * isn't a multiple of 4, and below 4 gives 0.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 4

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarMonthBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_month
}
