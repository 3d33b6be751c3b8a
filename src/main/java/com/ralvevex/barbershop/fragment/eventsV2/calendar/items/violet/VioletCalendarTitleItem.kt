/*
 * Shows a full-width heading row in the calendar list. All heading items count as the same item,
 * and the title text decides whether it is rebound.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarTitleBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarTitleItem(private val titleText: String) : BindableItem<ItemVioletCalendarTitleBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarTitleBinding, position: Int) {
        viewBinding.root.text = titleText
    }

    override fun initializeViewBinding(view: View): ItemVioletCalendarTitleBinding = ItemVioletCalendarTitleBinding.bind(view)

    /**
     * Any heading matches any other, so changing the title rebinds the view in place.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarTitleItem

    override fun hasSameContentAs(other: Item<*>): Boolean = other is VioletCalendarTitleItem && other.titleText == titleText

    override fun getLayout(): Int = R.layout.item_violet_calendar_title

    /**
     * The heading takes the whole spanCount, so it always fills its own row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
