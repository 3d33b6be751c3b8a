/*
 * Time-slot row that, on top of the base time and overlay, swaps a selector icon and shows a book
 * label only on unselected rows.
 */
package com.ralvevex.barbershop.recycler.holder.booking.time

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.model.booking.CalendarItem
import com.ralvevex.barbershop.model.settings.appstyle.TimeFormat
import com.ralvevex.barbershop.util.extension.android.visibleIf

class VioletBookingTimeViewHolder(root: View, timeFormat: TimeFormat) :
        BaseBookingTimeViewHolder(root, timeFormat) {

    /**
     * Public so code outside the holder can reach the divider views; this class never changes
     * them.
     */
    val dividerTop = root.findViewById<View>(R.id.dividerTop)
    val dividerBottom = root.findViewById<View>(R.id.dividerBottom)

    private val selectorView = root.findViewById<ImageView>(R.id.selector_view)
    private val bookLabel = root.findViewById<TextView>(R.id.label_book)

    override fun bind(baseCalendarItem: CalendarItem, isSelected: Boolean) {
        super.bind(baseCalendarItem, isSelected)
        // The label is the inverse of the selection: a selected slot hides it and shows the
        // selected icon instead.
        bookLabel.visibleIf(!isSelected)
        val selectorRes: Int
        selectorRes = if (isSelected) R.drawable.ic_payment_method_selected_violet
        else R.drawable.ic_payment_method_unselected_violet
        selectorView.setImageResource(selectorRes)
    }
}
