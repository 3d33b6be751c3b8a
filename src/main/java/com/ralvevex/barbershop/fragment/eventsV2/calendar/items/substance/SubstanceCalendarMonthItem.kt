/*
 * Shows one month label in a Groupie grid. The month field keeps the java.time.Month for callers,
 * while monthText is what appears on screen. Each label takes a quarter of the span count.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarMonthBinding
import com.xwray.groupie.viewbinding.BindableItem

import java.time.Month

class SubstanceCalendarMonthItem(
    val month: Month,
    private val monthText: String
) : BindableItem<ItemSubstanceCalendarMonthBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarMonthBinding {
        return ItemSubstanceCalendarMonthBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_month
    }

    override fun bind(viewBinding: ItemSubstanceCalendarMonthBinding, position: Int) {
        viewBinding.root.text = monthText
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // With spanCount 28, which is a multiple of both 7 and 4, each month takes 7 columns. Four
        // months then fill a row, and twelve fill three rows.
        return spanCount / 4
    }
}
