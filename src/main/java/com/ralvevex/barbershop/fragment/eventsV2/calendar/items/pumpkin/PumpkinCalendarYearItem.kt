/*
 * Shows one year label in the pumpkin calendar's year grid.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarYearBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.time.Year

class PumpkinCalendarYearItem(val year: Year, private val yearText: String) : BindableItem<ItemPumpkinCalendarYearBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarYearBinding, position: Int) {
        viewBinding.root.text = yearText
    }

    /**
     * Like the month cells, four per row: spanCount 28 gives 7 each, and integer division leaves
     * spans unused when spanCount isn't a multiple of 4.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 4

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarYearBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_year
}
