/*
 * Shows a single weekday heading as a Groupie item, putting its string straight into the root text
 * view.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarDayTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceCalendarDayTitleItem(
    private val dayTitle: String
) : BindableItem<ItemSubstanceCalendarDayTitleBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarDayTitleBinding {
        return ItemSubstanceCalendarDayTitleBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_day_title
    }

    override fun bind(viewBinding: ItemSubstanceCalendarDayTitleBinding, position: Int) {
        viewBinding.root.text = dayTitle
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Uses the same seventh-of-the-span formula as the day cells, so headings line up over the
        // day columns. For example, spanCount 7 gives 1 per heading.
        return spanCount / 7
    }
}
