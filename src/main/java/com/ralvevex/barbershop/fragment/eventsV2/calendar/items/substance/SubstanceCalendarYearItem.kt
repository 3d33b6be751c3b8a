/*
 * Shows one year label in a Groupie grid. The year field keeps the java.time.Year for callers, and
 * yearText is what appears. Like the month labels, each takes a quarter of the span count.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarYearBinding
import com.xwray.groupie.viewbinding.BindableItem

import java.time.Year

class SubstanceCalendarYearItem(
    val year: Year,
    private val yearText: String
) : BindableItem<ItemSubstanceCalendarYearBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarYearBinding {
        return ItemSubstanceCalendarYearBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_year
    }

    override fun bind(viewBinding: ItemSubstanceCalendarYearBinding, position: Int) {
        viewBinding.root.text = yearText
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Integer division: spanCount 28 gives 7, so four years share a row. Any remainder is
        // dropped, so 30 still gives 7.
        return spanCount / 4
    }
}
