/*
 * Shows a heading string across the whole calendar grid as a Groupie item, binding the text into
 * the root view.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.substance

import android.view.View

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemSubstanceCalendarTitleBinding
import com.xwray.groupie.viewbinding.BindableItem

class SubstanceCalendarTitleItem(
    private val titleText: String
) : BindableItem<ItemSubstanceCalendarTitleBinding>() {

    override fun initializeViewBinding(view: View): ItemSubstanceCalendarTitleBinding {
        return ItemSubstanceCalendarTitleBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_substance_calendar_title
    }

    override fun bind(viewBinding: ItemSubstanceCalendarTitleBinding, position: Int) {
        viewBinding.root.text = titleText
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        // Returning the full span count puts the title alone on its row, taking, for example, 28
        // of 28 columns.
        return spanCount
    }
}
