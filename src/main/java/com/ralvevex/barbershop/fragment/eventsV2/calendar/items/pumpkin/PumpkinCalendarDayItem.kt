/*
 * Binds one day cell of the pumpkin calendar grid, a seventh of a row, choosing its background,
 * text color and event mark from the constructor values.
 */
package com.ralvevex.barbershop.fragment.eventsV2.calendar.items.pumpkin

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ralvevex.barbershop.R
import com.ralvevex.barbershop.databinding.ItemPumpkinCalendarDayBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * With the defaults the text is null and the cell has no background or mark. The tinted background
 * and the event mark both need brandColor.
 */
class PumpkinCalendarDayItem(
        private val dayText: String? = null,
        private val isCurrent: Boolean = false,
        @ColorInt private val brandColor: Int? = null,
        private val hasEvents: Boolean = false
) : BindableItem<ItemPumpkinCalendarDayBinding>() {

    override fun bind(viewBinding: ItemPumpkinCalendarDayBinding, position: Int) {
        with(viewBinding.root) {
            text = dayText
            // Both branches set background and text color, and the mark below is likewise set or
            // cleared, so a recycled view never keeps the previous day's look.
            if (isCurrent && brandColor != null) {
                setBackgroundResource(R.drawable.ic_pumpkin_current_day)
                backgroundTintList = ColorStateList.valueOf(brandColor)
                setTextColor(Color.WHITE)
            } else {
                background = null
                setTextColor(ContextCompat.getColor(context, R.color.colorPumpkinTextGray))
            }
            // The current day shows no mark even when it has events; if the drawable can't be
            // loaded, the bottom drawable ends up cleared.
            if (!isCurrent && hasEvents && brandColor != null) {
                val timeDrawable = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_violet_event_calendar_mark)
                timeDrawable?.setTint(brandColor)
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, timeDrawable)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    /**
     * Integer division: spanCount 7 gives 1, 28 gives 4, and anything below 7 gives 0.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / 7

    override fun initializeViewBinding(view: View) = ItemPumpkinCalendarDayBinding.bind(view)

    override fun getLayout(): Int = R.layout.item_pumpkin_calendar_day
}
