/*
 * Shows the pumpkin calendar's title as a header that spans the whole grid row.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class PumpkinCalendarTitleItem(private val titleText: String) : BindableItem<ItemPumpkinCalendarTitleBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarTitleBinding, position: Int) {
        // Text goes to the tvTitle child view, not the root as in the other pumpkin items.
        viewBinding.tvTitle.text = titleText
    }

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarTitleBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_title

    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
