/*
 * Shows one day cell of a seven-column calendar grid as a Groupie item. bind writes the day text
 * into the root text view. A day that is not the current day and has events gets a bottom mark
 * drawable. The current day gets a highlight background instead of the mark. For diffing, every
 * day cell counts as the same item, and the day text plus both flags decide whether it must be
 * rebound.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.violet

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemVioletCalendarDayBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class VioletCalendarDayItem(
    private val dayText: String? = null,
    private val isCurrent: Boolean = false,
    private val hasEvents: Boolean = false
) : BindableItem<ItemVioletCalendarDayBinding>() {

    override fun bind(viewBinding: ItemVioletCalendarDayBinding, position: Int) {
        val root: AppCompatTextView = viewBinding.root
        root.run {
            // A null dayText shows as an empty cell.
            text = dayText ?: ""
            // The mark appears only when the day has events and is not the current day. The else
            // branch clears any mark a recycled view still carries.
            if (!isCurrent && hasEvents) {
                setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.ic_violet_event_calendar_mark)
                )
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            // The background is set to null on every other day so that a recycled view loses an
            // earlier highlight.
            if (isCurrent) setBackgroundResource(R.drawable.bg_violet_event_calendar_current) else background = null
        }
    }

    /**
     * Uses integer division. With spanCount 7 each day takes 1 span, and with 14 it takes 2, so
     * seven days fill a row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 7

    override fun initializeViewBinding(view: View): ItemVioletCalendarDayBinding = ItemVioletCalendarDayBinding.bind(view)

    /**
     * Any day item matches any other, so hasSameContentAs alone decides whether the view is
     * rebound.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is VioletCalendarDayItem

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is VioletCalendarDayItem &&
                other.dayText == dayText &&
                other.isCurrent == isCurrent &&
                other.hasEvents == hasEvents
    }

    override fun getLayout(): Int = R.layout.item_violet_calendar_day
}
